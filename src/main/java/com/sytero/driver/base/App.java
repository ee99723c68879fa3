/*
 * Sets itself as the static instance, loads the persisted AppModel into a static field, and starts
 * third-party SDKs only when the stored privacy-consent flag is set. isLogin and getModel read
 * that shared model. When the base class reports a login error, the session is cleared and the
 * login screen is opened at most once, until setLoginShowing resets the guard.
 */
package com.sytero.driver.base;

import android.os.Handler;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.BaseApplication;
import com.lm.component_base.util.utilcode.util.CrashUtils;

public class App extends BaseApplication {
    /**
     * Set in onLoginError and cleared only through setLoginShowing, so repeated login errors do
     * not stack login screens.
     */
    private boolean isLoginShowing = false;

    public boolean isLoginShowing() {
        return isLoginShowing;
    }

    public void setLoginShowing(boolean loginShowing) {
        isLoginShowing = loginShowing;
    }

    public static final String AppId = "YOUR_WECHAT_APP_ID";
    public static AppModel model;
    private Handler handler;
    private static App application;
    public static final String kDianChannelId = "YOUR_KDIAN_CHANNEL_ID";

    public static App getInstance() {
        return application;
    }

    public static AppModel getModel() {
        if (model == null) {
            Log.e("application", "appmodel is null");
        }

        return model;
    }

    public static boolean isLogin() {
        // clear() sets the token to an empty string, so after onLoginError this returns false.
        if (model != null && !TextUtils.isEmpty(model.getAccess_token())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        // Assigned before the model and SDKs are set up, so getInstance already returns this
        // object while they initialise.
        application = this;
        model = AppModel.init(App.this);
        // third-party SDKs are only initialised once the privacy policy has been accepted
        if (model.isPrivacy_20200810_Agreed()) {
            ThirdSdkUtils.initSdks(this);
        }
    }

    private void initCrash() {
        CrashUtils.init(new CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(String crashInfo, Throwable e) {
            }
        });
    }

    @Override
    protected void onLoginError() {
        super.onLoginError();
        if (model != null) {
            model.clear();
        }
        // Only the first error since the flag was reset navigates; later ones still clear the
        // session.
        if (!isLoginShowing) {
            ARouter.getInstance().build("/login/loginActivity").navigation();
            isLoginShowing = true;
        }
    }
}
