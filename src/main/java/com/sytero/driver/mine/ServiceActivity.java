/*
 * The customer service screen. It has no presenter and loads no data. initWidget makes the title
 * bar's back button close the screen and sends taps on four rows and on an image to
 * SettingPswActivity. The same method also puts a literal number text into tvServiceMobile.
 */
package com.sytero.driver.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

public class ServiceActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.ll_call_car)
    LinearLayout llCallCar;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_after_sale)
    LinearLayout llAfterSale;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.tv_service_mobile)
    TextView tvServiceMobile;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_oline)
    ImageView ivOline;

    @Override
    protected void initWidget() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // Each click stream passes one tap and ignores repeats for one second, so a double tap
        // opens only one screen.
        RxView.clicks(llCallCar).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLife()).subscribe(o -> {
            gotoActivity(SettingPswActivity.class);
        });
        RxView.clicks(llMoney).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLife()).subscribe(o -> {
            gotoActivity(SettingPswActivity.class);
        });
        RxView.clicks(llAfterSale).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLife()).subscribe(o -> {
            gotoActivity(SettingPswActivity.class);
        });
        RxView.clicks(llOther).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLife()).subscribe(o -> {
            gotoActivity(SettingPswActivity.class);
        });
        RxView.clicks(ivOline).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLife()).subscribe(o -> {
            gotoActivity(SettingPswActivity.class);
        });
        tvServiceMobile.setText("400-1234567890");
    }

    /**
     * Returns null. Nothing in this class calls mPresenter.
     */
    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    /**
     * Returns null, matching the absent presenter.
     */
    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.service_activity;
    }

    /**
     * Left empty, since everything this screen shows is set in initWidget.
     */
    @Override
    protected void processLogic() {

    }
}
