/*
 * Phone-binding screen hosted by LoginActivity. Back finishes the host activity, and get-code
 * pushes LoginWithVerificationFragment without reading etPhone. Both listeners are set in
 * initWidget. The other lifecycle hooks and setData are empty, and the presenter it creates is
 * never called in this class.
 */
package com.sytero.driver.login.fragment;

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

/**
 * 点击获取验证码，进入验证码页面
 */
public class LoginWithBinderPhone extends BaseMvpFragment<LoginContract.LoginView, LoginContract.LoginPresenter> implements LoginContract.LoginView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    private LoginActivity mLoginActivity;

    @Override
    protected void initWidget() {

        // The cast assumes LoginActivity is the host; another host throws ClassCastException.
        mLoginActivity = (LoginActivity) getActivity();
        // requireNonNull makes a detached fragment, whose getActivity() is null, fail right here
        // with NullPointerException.
        ivBack.setOnClickListener(v -> Objects.requireNonNull(getActivity()).finish());
        // The field is read at click time; requireNonNull throws if the cast in initWidget gave
        // null.
        tvGetCode.setOnClickListener(v -> Objects.requireNonNull(mLoginActivity).addFragment(new LoginWithVerificationFragment()));

    }

    @Override
    protected void initEventAndData() {


    }

    @Override
    protected void processLogic() {

    }

    @Override
    public LoginContract.LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void setData(LoginEntity data) {

    }

    @Override
    public int getContentId() {
        return R.layout.login_fragment_binder_phone;
    }

    @Override
    public LoginContract.LoginView createView() {
        return this;
    }


}
