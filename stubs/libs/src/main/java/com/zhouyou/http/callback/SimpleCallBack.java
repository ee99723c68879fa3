// Stand-in for RxEasyHttp's SimpleCallBack: the reply's data arrives as T (the type argument of the
// caller's subclass) on the main thread; onError shows the message unless overridden.
package com.zhouyou.http.callback;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public abstract class SimpleCallBack<T> {

    public abstract void onSuccess(T t);

    public void onError(ApiException e) {
        Context context = EasyHttp.getContext();
        if (context != null && !TextUtils.isEmpty(e.getMessage())) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Runs after onSuccess or onError. */
    public void onCompleted() {
    }
}
