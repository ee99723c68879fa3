/*
 * Settings screen with no presenter and no MVP view. It shows a push-sound flag held on
 * App.getModel() in a checkbox and writes every change back. Rows open ForgotPassActivity,
 * ChargesActivity and three web pages whose url strings come from the same model. A logout row
 * calls SettingModel and, on success, clears the session and restarts at LoginActivity. Every row
 * accepts at most one tap per second.
 */
package com.sytero.driver.mine;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.home.ChargesActivity;
import com.sytero.driver.login.ForgotPassActivity;
import com.sytero.driver.login.LoginActivity;
import com.sytero.driver.mine.mvp.model.SettingModel;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MoreSettingActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.cb_set_sound)
    CheckBox cbSetSound;
    @BindView(R.id.ll_set_psw)
    LinearLayout llSetPsw;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.ll_standard)
    LinearLayout llStandard;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.ll_user_protocol)
    LinearLayout llUserProtocol;
    @BindView(R.id.ll_privacy)
    LinearLayout llPrivacy;




    /**
     * No presenter is created, and nothing in this class goes through mPresenter.
     */
    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    protected void initWidget() {


        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // The stored value is set before subscribing. RxBinding's checkedChanges emits the current
        // state as soon as it is subscribed, and that first emission is written back to the model.
        // Setting it first means the write-back repeats the stored flag rather than the layout's
        // default.
        cbSetSound.setChecked(App.getModel().getPushVoice());
        RxCompoundButton.checkedChanges(cbSetSound)
                .compose(this.<Boolean>bindToLife())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        App.getModel().setPushVoice(aBoolean);

                    }
                });

        RxView.clicks(llSetPsw)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Object>bindToLife())
                .subscribe(o-> gotoActivity(ForgotPassActivity.class));

        // The url is read from the model at tap time, not when the screen opens, so a model
        // updated later is still picked up. The same route is used for the two rows below, with
        // different urls.
        RxView.clicks(llAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Object>bindToLife())
                .subscribe(o-> withValueActivity("/goodsLaLa/webViewActivity")
                        .withString("url", App.getModel().getServer_terms())
                        .navigation());

        RxView.clicks(llUserProtocol)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Object>bindToLife())
                .subscribe(o-> withValueActivity("/goodsLaLa/webViewActivity")
                        .withString("url", App.getModel().getUser_treaty())
                        .navigation());

        RxView.clicks(llPrivacy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Object>bindToLife())
                .subscribe(o-> withValueActivity("/goodsLaLa/webViewActivity")
                        .withString("url", App.getModel().getPrivacy_policy())
                        .navigation());

        RxView.clicks(llStandard)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Object>bindToLife())
                .subscribe(o-> gotoActivity(ChargesActivity.class));

        RxView.clicks(tvLogout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Object>bindToLife())
                .subscribe(o-> logout());
    }

    /**
     * The session is cleared only in onSuccess. onError is empty, so a failed logout leaves the
     * user on this screen with the uid and token unchanged.
     */
    private void logout() {
        SettingModel.getInstance().loginOut(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {
                App.model.setUid("");
                App.model.setAccess_token("");

                Intent intent = new Intent();
                // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh task and
                // removes the activities already in it, so Back cannot return to the logged-in
                // screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(MoreSettingActivity.this, LoginActivity.class);
                startActivity(intent);
                MoreSettingActivity.this.finish();
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public int getContentId() {
        return R.layout.setting_more_activity;
    }


}
