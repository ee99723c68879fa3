/*
 * Urgent-order screen that offers three payment options, a submit button and a ruler for picking
 * an amount. Tapping one of the three option rows calls choiceMode, which checks only that row's
 * box, records a label in payType and toasts it. Submit opens SettingPswActivity, and moving the
 * ruler toasts the selected amount.
 */
package com.sytero.driver.order;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.R;
import com.sytero.driver.mine.SettingPswActivity;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.sytero.driver.wiget.Ruler;

import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     desc   : 催单界面
 * </pre>
 */
public class OrderUrgentActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.cb_weixin)
    CheckBox cbWeixin;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.cb_balance)
    CheckBox cbBalance;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ruler)
    Ruler ruler;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Starts empty, and choiceMode replaces it with the label of the last option chosen.
     */
    private String payType = "";

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // This screen supplies no presenter or view to the base class, unlike the MVP screens.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.order_urgent_activity;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            // title bar's left button action
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // Each click stream is composed with bindToLife() before it is subscribed, which links the
        // subscription to this activity's lifecycle.
        RxView.clicks(llWx).compose(bindToLife()).subscribe(o -> {
            choiceMode(1);
        });

        RxView.clicks(llAlipay).compose(bindToLife()).subscribe(o -> {
            choiceMode(2);
        });

        RxView.clicks(llBalance).compose(bindToLife()).subscribe(o -> {
            choiceMode(3);
        });

         RxView.clicks(tvSubmit)
                 .throttleFirst(1, TimeUnit.SECONDS)
                 .compose(bindToLife())
                 .subscribe(o -> {
            gotoActivity(SettingPswActivity.class);
        });

        ruler.setListener(new Ruler.tunerViewListener() {
            @Override
            public void listener(int money) {
                // The amount is shown as it arrives, converted to text by concatenation with an
                // empty string.
                showToast(money + "");
            }
        });




    }

    @Override
    protected void processLogic() {

    }

    /**
     * type 1, 2 or 3 picks the first, second or third option. Any other value leaves all three
     * unchecked and payType unchanged, so the toast repeats the previous label, or an empty one on
     * first use.
     */
    private void choiceMode(int type) {
        // Every box is cleared first, so at most one stays checked even when the layout does not
        // group them.
        cbWeixin.setChecked(false);
        cbAli.setChecked(false);
        cbBalance.setChecked(false);

        switch (type) {
            case 1:
                payType = "微信";
                cbWeixin.setChecked(true);
                break;
            case 2:
                cbAli.setChecked(true);
                payType = "支付宝";
                break;
            case 3:
                cbBalance.setChecked(true);
                payType = "余额";
                break;
        }
        showToast(payType);
    }
}
