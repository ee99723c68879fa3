/*
 * Satisfies the order confirmation contract with empty bodies: getData and onPay send no requests
 * and never call setData or payResult on the view.
 */
package com.sytero.driver.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.home.mvp.contract.OrderConfirmContract;

public class OrderConfirmPresenter extends BasePresenter<OrderConfirmContract.OrderConfirmView> implements OrderConfirmContract.OrderConfirmPresenter{

    @Override
    public void getData() {

    }

    @Override
    public void onPay() {
    }
}
