// Stand-in for RxEasyHttp's ApiException: the readable message of a failed request (the server's
// msg, or the cause of a network or parse failure).
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }

    public String getDisplayMessage() {
        return getMessage();
    }
}
