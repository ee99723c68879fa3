/*
 * Shows a screen inside LoginActivity with a phone field and OK and skip buttons. Only skip has a
 * listener, and it finishes the hosting LoginActivity. The fragment creates its own LoginPresenter
 * and registers itself as the view, but processLogic starts no request and setData does nothing.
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

public class LoginSetPass extends BaseMvpFragment<LoginContract.LoginView, LoginContract.LoginPresenter> implements LoginContract.LoginView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    private LoginActivity mLoginActivity;

    @Override
    protected void initWidget() {

        // The cast assumes LoginActivity is the host; any other host throws ClassCastException
        // here.
        mLoginActivity = (LoginActivity) getActivity();

    }


    @Override
    protected void initEventAndData() {

        // Finishes the whole host activity, closing every fragment in it, not just this one.
        tvSkip.setOnClickListener(v -> { mLoginActivity.finish();});
    }
    @Override
    protected void processLogic() {

    }

    @Override
    public LoginContract.LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.login_fragment_setpass;
    }

    @Override
    public LoginContract.LoginView createView() {
        return this;
    }

    @Override
    public void setData(LoginEntity data) {

    }
}
