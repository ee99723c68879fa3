/*
 * Defines the order confirmation contract: getData pairs with the view's setData, and onPay pairs
 * with payResult; none of these calls carries data.
 */
package com.sytero.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface OrderConfirmContract {
    interface OrderConfirmPresenter extends BaseContract.BasePresenter<OrderConfirmView>{
        void getData();

        void onPay();
    }
    interface OrderConfirmView extends BaseContract.BaseView{
        void setData();

        void payResult();

    }
}
