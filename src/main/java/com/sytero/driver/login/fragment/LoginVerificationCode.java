/*
 * Verification-code step hosted by LoginActivity. processLogic asks the presenter for a code, and
 * setData sets the confirmation text. When the code input is complete, the entered string is
 * toasted and LoginSetPass is pushed through LoginActivity.addFragment.
 */
package com.sytero.driver.login.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.lm.component_base.base.mvp.BaseMvpFragment;
import com.sytero.driver.R;
import com.sytero.driver.login.LoginActivity;
import com.sytero.driver.login.entity.LoginEntity;
import com.sytero.driver.login.mvp.contract.LoginContract;
import com.sytero.driver.login.mvp.presenter.LoginPresenter;

public class LoginVerificationCode extends BaseMvpFragment<LoginContract.LoginView, LoginContract.LoginPresenter> implements LoginContract.LoginView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_send_to_phone)
    TextView tvSendToPhone;
    @BindView(R.id.verification)
    VerificationCodeInput verification;
    @BindView(R.id.tv_send_after)
    TextView tvSendAfter;

    private LoginActivity mLoginActivity;

    @Override
    protected void initWidget() {

        // The cast assumes LoginActivity hosts this fragment; the complete listener later depends
        // on this field.
        mLoginActivity = (LoginActivity) getActivity();

    }

    @Override
    protected void processLogic() {
        // Requests a code as soon as processLogic runs, without waiting for any user action.
        mPresenter.getCode("",0);

    }

    @Override
    protected void initEventAndData() {

        // Fires once the input holds a full code and passes the whole string. It needs
        // mLoginActivity, set in initWidget, to be non-null by then.
        verification.setOnCompleteListener(s->{
            showToast(s);
            mLoginActivity.addFragment(new LoginSetPass());
        });
    }

    @Override
    public LoginContract.LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void setData(LoginEntity data) {
        // Ignores data; every call sets the same fixed text.
        tvSendToPhone.setText("验证码已发送至 130 0000 0000");
    }

    @Override
    public int getContentId() {
        return R.layout.login_fragment_verification_code;
    }

    @Override
    public LoginContract.LoginView createView() {
        return this;
    }
}
