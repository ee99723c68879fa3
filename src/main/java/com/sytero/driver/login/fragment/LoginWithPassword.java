/*
 * Password login screen hosted by LoginActivity. initWidget prefills phone and password from
 * App.model. The @OnClick handler routes taps to web pages, forgot-password, registration or a
 * validated login call on the presenter. setData opens MainActivity and finishes LoginActivity.
 * Forgot-password and registration are gated by checkThePrivacy, which shows a reused dialog until
 * the privacy-agreement flag in the model is set. onResume dismisses that dialog if the flag
 * became set meanwhile.
 */
package com.sytero.driver.login.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.BaseMvpFragment;
import com.lm.component_base.dialog.DefaultAlertDialog;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.home.MainActivity;
import com.sytero.driver.login.ForgotPassActivity;
import com.sytero.driver.login.LoginActivity;
import com.sytero.driver.login.RegisterActivity;
import com.sytero.driver.login.entity.LoginEntity;
import com.sytero.driver.login.mvp.contract.LoginContract;
import com.sytero.driver.login.mvp.presenter.LoginPresenter;

import java.util.Objects;

public class LoginWithPassword extends BaseMvpFragment<LoginContract.LoginView, LoginContract.LoginPresenter> implements LoginContract.LoginView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forgot)
    TextView tvForgot;
    @BindView(R.id.tv_login_code)
    TextView tvLoginCode;
    @BindView(R.id.tv_login_wx)
    TextView tvLoginWx;


    private LoginActivity mLoginActivity;

    @Override
    protected void initWidget() {

        mLoginActivity = (LoginActivity) getActivity();

        // Only non-empty stored values are filled in; TextUtils.isEmpty also treats null as empty,
        // so a missing name leaves the field untouched.
        String usrName = App.model.getUsrName();
        if (!TextUtils.isEmpty(usrName)) {
            etPhone.setText(usrName);
        }
        String usrPs = App.model.getUsrPs();
        if (!TextUtils.isEmpty(usrPs)) {
            etPass.setText(usrPs);
        }

    }
    /**
     * One method serves all listed ids. An id with no case of its own, such as tv_login_wx,
     * reaches default and is ignored.
     */
    @OnClick({R.id.iv_back, R.id.tv_agreement, R.id.tv_forgot, R.id.tv_login, R.id.tv_login_code, R.id.tv_privacy_policy, R.id.tv_login_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.tv_agreement:
                // Opens the web-view route through ARouter with the user-agreement address from
                // the model. Unlike forgot-password and registration, this link is not gated by
                // checkThePrivacy.
                withValueActivity("/goodsLaLa/webViewActivity")
                        .withString("url", App.getModel().getUser_treaty())
                        .navigation();
                break;
            case R.id.tv_forgot:
                // When checkThePrivacy returns false, the dialog is already showing and the tap
                // does nothing more.
                if (checkThePrivacy()) {

                    gotoActivity(ForgotPassActivity.class);
                }
                break;
            case R.id.tv_login:
                String phone = etPhone.getText().toString();
                String pass = etPass.getText().toString();
                // Requires exactly 11 characters starting with '1'. For example, "12345678901"
                // passes, while "22345678901" or a 10-character entry shows the phone toast. Other
                // characters are not checked.
                if (phone.length()!=11 ||!phone.startsWith("1")){
                    showToast("请输入正确的手机号码");
                    return;
                }
                // Checks run in order: phone, password, then agreement checkbox. The first failure
                // shows its toast and returns before the presenter is called.
                if (TextUtils.isEmpty(pass)){
                    showToast("请输入密码");
                    return;
                }
                // Login relies on this checkbox, not on checkThePrivacy, so tapping it never shows
                // the privacy dialog.
                if (!cb.isChecked()){
                    showToast("请先阅读并同意用户协议以及隐私政策");
                    return;
                }

                mPresenter.login(phone,"",pass);

                break;
            case R.id.tv_login_code:
                if (checkThePrivacy()) {
                    // Registration opens through a plain Intent and, like forgot-password, only
                    // after the privacy check passes.
                    startActivity(new Intent(getContext(), RegisterActivity.class));
                }
                break;
            case R.id.tv_privacy_policy:
                withValueActivity("/goodsLaLa/webViewActivity")
                        .withString("url", App.getModel().getPrivacy_policy())
                        .navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public LoginContract.LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * Ignores the entity. Finishing LoginActivity after starting MainActivity keeps back from
     * returning to the login screen.
     */
    @Override
    public void setData(LoginEntity data) {

        startActivity(new Intent(getContext(), MainActivity.class));
        mLoginActivity.finish();
    }

    @Override
    public int getContentId() {
        return R.layout.login_fragment_with_pass;
    }

    @Override
    public LoginContract.LoginView createView() {
        return this;
    }

    @Override
    protected void initEventAndData() {


    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void onResume() {
        super.onResume();



        // Closes a dialog still showing once the flag is set; the null check covers a dialog that
        // was never built.
        if (privacyDlg != null && privacyDlg.isShowing() && App.getModel().isPrivacy_20200810_Agreed()) {
            privacyDlg.dismiss();
        }
    }


    /**
     * Built lazily on the first failed check and reused, so repeated taps show one dialog instead
     * of stacking new ones.
     */
    private DefaultAlertDialog privacyDlg = null;

    // 未同意隐私协议时弹窗提示查看协议，返回是否已同意
    private boolean checkThePrivacy() {
        // Shows the dialog and returns false while the flag is unset; returns true at once, with
        // no dialog, once it is set.
        if (!App.getModel().isPrivacy_20200810_Agreed()) {

            if (privacyDlg == null) {
                privacyDlg = new DefaultAlertDialog(getContext()).builder()
                        .setCancelable(false)
                        .setMsg("尊敬的智慧城配用户，我们的个人信息协议有更新，请认真阅读确认同意之后继续为您提供便捷服务。")
                        .setCancelable(true)
                        .setNegativeButton("退出", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("查看协议", new DefaultAlertDialog.OnClickListenerAlertDialog() {
                            @Override
                            public void onClick(View v, Dialog dialog) {

                                // Opens the privacy-policy page with showAgreeView true, then
                                // dismisses the dialog, so the next gated tap checks the flag
                                // again.
                                ARouter.getInstance().build("/goodsLaLa/webViewActivity")
                                        .withString("url", App.model.getPrivacy_policy())
                                        .withBoolean("showAgreeView", true)
                                        .navigation();

                                dialog.dismiss();
                            }
                        });
            }
            privacyDlg.show();
            return false;
        } else {
            return true;

        }
    }


}
