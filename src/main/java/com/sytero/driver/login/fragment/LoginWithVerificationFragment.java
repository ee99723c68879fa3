/*
 * A login screen that takes a phone number and offers three routes out. Its get-code and password
 * buttons each push a new fragment through the host LoginActivity, and the WeChat button only
 * shows a toast. The fragment supplies its own presenter and returns itself as the view, while its
 * other lifecycle hooks and setData do nothing.
 */
package com.sytero.driver.login.fragment;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpFragment;
import com.sytero.driver.R;
import com.sytero.driver.login.LoginActivity;
import com.sytero.driver.login.entity.LoginEntity;
import com.sytero.driver.login.mvp.contract.LoginContract;
import com.sytero.driver.login.mvp.presenter.LoginPresenter;

import java.util.Objects;

//验证码登录
public class LoginWithVerificationFragment extends BaseMvpFragment<LoginContract.LoginView, LoginContract.LoginPresenter> implements LoginContract.LoginView {

    /**
     * These package-private fields are filled by LoginWithVerificationFragment_ViewBinding, so
     * they are only usable between bind and unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login_wx)
    TextView tvLoginWx;
    @BindView(R.id.tv_login_pass)
    TextView tvLoginPass;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Stored when initWidget runs, but the click listeners below use their own local copy.
     */
    private LoginActivity mLoginActivity;

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        // The cast throws ClassCastException unless the host is a LoginActivity.
        mLoginActivity = (LoginActivity) getActivity();
        LoginActivity activity = (LoginActivity) getActivity();
        // The activity is captured when initWidget runs; if it was null then, requireNonNull
        // throws NullPointerException at click time.
        tvGetCode.setOnClickListener((view) -> {
            Objects.requireNonNull(activity).addFragment(new LoginVerificationCode());
        });
        // Every tap builds a fresh fragment instance rather than reusing one.
        tvLoginPass.setOnClickListener((view) -> {
            Objects.requireNonNull(activity).addFragment(new LoginWithPassword());
        });
        tvLoginWx.setOnClickListener((view -> {
            showToast("微信登录");
        }));
    }

    @Override
    public LoginContract.LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public LoginContract.LoginView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.login_fragment_with_phone_code;
    }

    @Override
    public void setData(LoginEntity entity) {

    }
}
