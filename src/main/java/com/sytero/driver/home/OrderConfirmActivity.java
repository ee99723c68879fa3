/*
 * A screen on BaseMvpAcitivity that names its layout and supplies a new OrderConfirmPresenter,
 * with itself as the view. initWidget finds the title bar and submit button, and processLogic asks
 * the presenter for data. Submit taps go to the presenter's onPay, and payResult, called back
 * through the view contract, finishes the screen.
 */
package com.sytero.driver.home;

import android.widget.TextView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.sytero.driver.R;
import com.sytero.driver.home.mvp.contract.OrderConfirmContract;
import com.sytero.driver.home.mvp.presenter.OrderConfirmPresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

/**
 * Order confirmation of the MainActivity2 order form: loads the order through the presenter and
 * pays from tv_submit; a pay result closes the screen.
 */
public class OrderConfirmActivity extends BaseMvpAcitivity<OrderConfirmContract.OrderConfirmView, OrderConfirmContract.OrderConfirmPresenter>
        implements OrderConfirmContract.OrderConfirmView {

    CommonTitleBar titleBar;
    TextView tvSubmit;

    @Override
    public int getContentId() {
        return R.layout.home_order_confirm_activity;
    }

    @Override
    protected void initWidget() {
        titleBar = findViewById(R.id.title_bar);
        tvSubmit = findViewById(R.id.tv_submit);
        // Only the left title-bar button is handled, and other title-bar actions are ignored.
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // mPresenter comes from the base class, which gets it through createPresenter.
        tvSubmit.setOnClickListener(v -> mPresenter.onPay());
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    @Override
    public OrderConfirmContract.OrderConfirmPresenter createPresenter() {
        return new OrderConfirmPresenter();
    }

    @Override
    public OrderConfirmContract.OrderConfirmView createView() {
        return this;
    }

    @Override
    public void setData() {
    }

    @Override
    public void payResult() {
        finish();
    }
}
