/*
 * Implements the evaluation contract for an OrderEvaluationView. As written, getData and
 * evaluation return at once without calling the view or any model.
 */
package com.sytero.driver.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.order.mvp.contract.OrderEvaluationContract;

public class OrderValuationPresenter extends BasePresenter<OrderEvaluationContract.OrderEvaluationView> implements OrderEvaluationContract.OrderEvaluationPresenter {

    @Override
    public void getData(String orderSn) {

    }

    @Override
    public void evaluation(){

    }
}
