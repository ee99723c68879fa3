package com.lm.component_base.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.util.utilcode.util.Utils;
import com.zhouyou.http.EasyHttp;

import org.json.JSONObject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sets up the utilities, the router and the HTTP client (base URL from the string resource
 * "base_url"). A reply whose "code" is LOGIN_ERROR_CODE (token unknown or expired) calls
 * onLoginError() on the main thread.
 */
public class BaseApplication extends Application {

    public static final int LOGIN_ERROR_CODE = 1001;
    private static final long PEEK_LIMIT = 1024 * 1024;

    /** The running application; the one interceptor reports to it. */
    private static volatile BaseApplication current;
    private static Interceptor loginInterceptor;

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
        Utils.init(this);
        ARouter.init(this);
        EasyHttp.init(this);
        int baseUrlId = getResources().getIdentifier("base_url", "string", getPackageName());
        if (baseUrlId != 0) {
            EasyHttp.getInstance().setBaseUrl(getString(baseUrlId));
        }
        synchronized (BaseApplication.class) {
            if (loginInterceptor == null) {
                loginInterceptor = BaseApplication::checkLoginError;
                EasyHttp.getInstance().addInterceptor(loginInterceptor);
            }
        }
    }

    private static Response checkLoginError(Interceptor.Chain chain) throws java.io.IOException {
        Response response = chain.proceed(chain.request());
        if (replyCode(response) == LOGIN_ERROR_CODE) {
            final BaseApplication app = current;
            if (app != null) {
                new Handler(Looper.getMainLooper()).post(app::onLoginError);
            }
        }
        return response;
    }

    private static int replyCode(Response response) {
        try {
            String body = response.peekBody(PEEK_LIMIT).string().trim();
            if (body.startsWith("{")) {
                return new JSONObject(body).optInt("code", 0);
            }
        } catch (Exception ignored) {
            // not a JSON reply
        }
        return 0;
    }

    /** Called on the main thread when the server says the token is unknown or expired. */
    protected void onLoginError() {
    }
}
