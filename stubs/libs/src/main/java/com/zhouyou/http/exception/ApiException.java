// Stand-in for RxEasyHttp's ApiException: an error code with its readable message (the server's
// msg, or the cause of a network or parse failure).
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return getMessage();
    }
}
