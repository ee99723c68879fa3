/*
 * Splash screen that runs a two-second countdown, then opens login or the main screen depending on
 * whether an access token is stored. At the same time it requests server configuration and writes
 * the returned phone, limit and agreement texts into App.model, which persists them. Tapping the
 * countdown skips the wait; both the tap and the timer end in gotoActivity, which finishes this
 * activity.
 */
package com.sytero.driver.base;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.R;
import com.sytero.driver.configuration.UtilsModel;
import com.sytero.driver.configuration.entity.ConfigurationEntity;
import com.zhouyou.http.callback.SimpleCallBack;

public class WelcomeActivity extends BaseMvpAcitivity {
    @BindView(R.id.textView)
    TextView textView;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void initWidget() {
        // A 2000 ms total with 1000 ms ticks; integer division drops fractions, so a tick at 2000
        // shows 2 and one at 999 shows 0.
        mCountDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                gotoActivity();
            }
        }.start();
    }

    @Override
    protected void processLogic() {
        initConfiguration();
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_welcome;
    }

    @OnClick(R.id.textView)
    public void onClick() {
        // Cancel runs right after navigating, so onFinish cannot call gotoActivity a second time.
        gotoActivity();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a still-running timer so onFinish cannot navigate after the screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public void gotoActivity() {
        // Reads App.model directly, so App.onCreate must have run; an empty token, as left by
        // clear(), leads to login.
        if (TextUtils.isEmpty(App.model.getAccess_token())) {
            //进入登陆界面
            ARouter.getInstance().build("/login/loginActivity").navigation();
        } else {
            //进入主界面
            ARouter.getInstance().build("/goodsLaLa/mainActivity").navigation();
        }
        finish();
    }

    private void initConfiguration() {
        // Only onSuccess is overridden, so a failed request leaves these values unchanged.
        UtilsModel.getInstance().configuration(new SimpleCallBack<ConfigurationEntity>() {
            @Override
            public void onSuccess(ConfigurationEntity t) {
                App.model.setTel(t.getTel());
                App.model.setOrder_finish_up_max(t.getOrder_finish_up_max());
                App.model.setUser_treaty(t.getUser_treaty());
                App.model.setPrivacy_policy(t.getPrivacy_policy());
                App.model.setConsign_agreement(t.getConsign_agreement());
                App.model.setAbout_us(t.getAbout_us());
                App.model.setServer_terms(t.getServer_terms());
                App.model.setCustomer_center(t.getCustomer_center());
            }
        });
    }

}
