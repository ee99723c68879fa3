/*
 * Shows the wallet screen: a balance text and two tappable entries, one opening
 * WalletRechargeRecordActivity and the other WalletRechargeActivity. The base class inflates the
 * layout from getContentId and the annotated fields are filled from it. initWidget then wires the
 * title bar and both click streams. createView and createPresenter return null, and processLogic
 * does nothing.
 */
package com.sytero.driver.wallet;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

/**
 * 钱包
 */
public class WalletActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.ll_money_details)
    LinearLayout llMoneyDetails;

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
        return R.layout.wallet_activity;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            // Only the title bar's left button closes the screen; every other action is ignored.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        tvMoney.setText("10222222.00");
        // throttleFirst passes the first click and drops any that follow within one second, so a
        // quick double tap starts WalletRechargeRecordActivity only once.
        RxView.clicks(llMoneyDetails)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    gotoActivity(WalletRechargeRecordActivity.class);
                });
        // Uses the same one-second throttle as the details row, so repeated taps do not stack the
        // recharge screen twice.
        RxView.clicks(tvRecharge)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    gotoActivity(WalletRechargeActivity.class);

                });
    }

    @Override
    protected void processLogic() {

    }
}
