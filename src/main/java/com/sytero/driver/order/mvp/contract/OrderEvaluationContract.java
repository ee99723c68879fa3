/*
 * Pairs the evaluation view with a presenter that loads an order by its number and submits an
 * evaluation.
 */
package com.sytero.driver.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface OrderEvaluationContract {
    interface OrderEvaluationView extends BaseContract.BaseView {
        void setData();
    }

    interface OrderEvaluationPresenter extends BaseContract.BasePresenter<OrderEvaluationView> {
        void getData(String orderSn);

        /**
         * 评价
         */
        void evaluation();
    }
}
