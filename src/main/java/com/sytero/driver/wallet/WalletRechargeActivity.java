/*
 * Recharge screen with an amount field, a choice between two pay options, and two entries that
 * both open SettingPswActivity. Tapping an option row or toggling either check box goes through
 * choiceMode. choiceMode keeps exactly one box checked and records the matching label in payType.
 */
package com.sytero.driver.wallet;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.R;
import com.sytero.driver.mine.SettingPswActivity;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

/**
 * 充值
 */
public class WalletRechargeActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_money_num)
    EditText tvMoneyNum;
    /**
     * Stays empty until the first choice, since initWidget selects no option at start.
     */
    private String payType = "";
    @BindView(R.id.cb_weixin)
    CheckBox cbWeixin;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.wallet_recharge_activity;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // Option row clicks are not throttled; a repeat tap only applies the same selection again.
        RxView.clicks(llWx)
                .compose(bindToLife())
                .subscribe(o -> {
                    choiceMode(true);
                });
        RxView.clicks(llAlipay)
                .compose(bindToLife())
                .subscribe(o -> {
                    choiceMode(false);
                });
        RxView.clicks(tvRecharge)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    gotoActivity(SettingPswActivity.class);

                });
        RxView.clicks(llAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    gotoActivity(SettingPswActivity.class);

                });
        // setChecked notifies only on a real state change, so the listeners stop after one round.
        // Checking cbAli calls choiceMode(false), which unchecks cbWeixin; cbWeixin's listener
        // then calls choiceMode(false) again, and nothing else changes. Unchecking cbAli calls
        // choiceMode(true) and selects cbWeixin instead, so a tap never leaves both boxes clear.
        cbAli.setOnCheckedChangeListener((buttonView, isChecked) -> choiceMode(!isChecked));
        cbWeixin.setOnCheckedChangeListener((buttonView, isChecked) -> choiceMode(isChecked));
    }

    /**
     * true selects cbWeixin and the 微信 label, false selects cbAli and the 支付宝 label; the two boxes
     * are always set to opposite states.
     */
    private void choiceMode(boolean falg) {
        payType = falg ? "微信":"支付宝";
        cbWeixin.setChecked(falg);
        cbAli.setChecked(!falg);
    }

    @Override
    protected void processLogic() {

    }
}
