/*
 * Runs a two-step password reset screen. In the first step the user requests a verification code
 * for a phone number, then submits phone, code and ID card for checking. When that passes, the
 * layout switches to the new-password fields and the reset is submitted. The presenter moves the
 * screen on by calling stepVerification, which swaps the layout, and stepModify, which closes the
 * screen. The phone, code and ID card stored in fields during the first step are sent again
 * unchanged with the reset request.
 */
package com.sytero.driver.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.sytero.driver.R;
import com.sytero.driver.login.mvp.contract.LoginContract;
import com.sytero.driver.login.mvp.presenter.ForgetAndModifyPresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.sytero.driver.util.CountDownUtil;

public class ForgotPassActivity extends BaseMvpAcitivity<LoginContract.ForgetAndModifyView, LoginContract.ForgetAndModifyPresenter> implements LoginContract.ForgetAndModifyView {

    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.rl_pass)
    RelativeLayout rlPass;
    @BindView(R.id.iv_confirm_pass)
    ImageView ivConfirmPass;
    @BindView(R.id.et_confirm_pass)
    EditText etConfirmPass;
    @BindView(R.id.rl_confirm_pass)
    RelativeLayout rlConfirmPass;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.rl_id_card)
    RelativeLayout rlIdCard;
    /**
     * Number the last code was requested for. Later requests send this value, not the phone
     * field's current text, and it stays null until a code has been requested.
     */
    private String phone;
    private String code;
    private String idCard;
    private String newPass;
    private String confirmPass;
    /**
     * Countdown returned by CountDownUtil for the get-code button, kept so onDestroy can cancel
     * it.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void initWidget() {
        // At start only the first-step views show; the password fields and the OK button appear
        // after switchLayout.
        rlPass.setVisibility(View.GONE);
        rlConfirmPass.setVisibility(View.GONE);
        tvOk.setVisibility(View.GONE);
        // The title comes from the launching intent; when it is absent, the title bar keeps the
        // text from the layout.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleBar.getCenterTextView().setText(title);
        }
    }

    @Override
    protected void processLogic() {
        // Every title bar action closes the screen, whatever its action value.
        titleBar.setListener((view, action, extra) -> finish());
        tvGetCode.setOnClickListener(v -> {
            // 获取验证码
            String phone = etPhone.getText().toString();
            // Accepts exactly 11 characters starting with 1, for example 13800000000. Only the
            // length and the first character are checked here.
            if (phone.length() == 11 && phone.startsWith("1")) {
                // The countdown starts before the request is sent, so it runs even if sending the
                // code fails.
                mCountDownTimer = CountDownUtil.getInstance().countDownTimer(tvGetCode, "获取验证码");
                this.phone = phone;
                mPresenter.getCode(phone, 2);
            } else {
                showToast("手机号码格式不正确");
                return;
            }
        });
        // 下一步
        tvNext.setOnClickListener(v -> {
            String phone = etPhone.getText().toString();
            String code = etCode.getText().toString();
            String idCard = etIdCard.getText().toString();
            // The phone field must not be blank, but verification sends the phone saved when the
            // code was requested. Editing the number after requesting a code does not change which
            // number is verified.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(idCard))
            {
                showToast("请补全信息");
                return;
            }
            this.code = code;
            this.idCard = idCard;
            mPresenter.verification(this.phone, this.code, this.idCard);
        });
        // 确定
        tvOk.setOnClickListener(v -> {
            String newPass = etPass.getText().toString();
            String confirmPass = etConfirmPass.getText().toString();
            if (TextUtils.isEmpty(newPass))
            {
                showToast("请输入新密码");
                return;
            }
            // An empty confirmation also fails here, because newPass is already known to be
            // non-empty.
            if (!newPass.equals(confirmPass))
            {
                showToast("两次输入密码不一致");
                return;
            }
            this.newPass = newPass;
            this.confirmPass = confirmPass;
            // The reset request carries the first-step phone, code and ID card along with both
            // passwords.
            mPresenter.modify(this.phone, this.code,this.idCard, this.newPass, this.confirmPass);
        });
    }

    /**
     * Hides every first-step view and shows the second-step ones. The switch is one-way: nothing
     * in this class shows the first step again.
     */
    private void switchLayout() {
        rlPass.setVisibility(View.VISIBLE);
        rlConfirmPass.setVisibility(View.VISIBLE);
        tvOk.setVisibility(View.VISIBLE);
        rlPhone.setVisibility(View.GONE);
        rlCode.setVisibility(View.GONE);
        tvNext.setVisibility(View.GONE);
        rlIdCard.setVisibility(View.GONE);
    }

    @Override
    public LoginContract.ForgetAndModifyPresenter createPresenter() {
        return new ForgetAndModifyPresenter();
    }

    @Override
    public LoginContract.ForgetAndModifyView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_forgot_pass;
    }

    @Override
    public void stepVerification() {
        switchLayout();

    }

    @Override
    public void stepModify() {
        // A successful reset closes the screen and returns to whatever opened it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁倒计时
        if (mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
    }
}
