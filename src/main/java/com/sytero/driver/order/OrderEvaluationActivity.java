/*
 * Evaluation screen built on the base MVP activity. It supplies an OrderValuationPresenter, uses
 * itself as the view and inflates order_evaluation_activity. Its widget, logic and data hooks do
 * nothing.
 */
package com.sytero.driver.order;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.sytero.driver.R;
import com.sytero.driver.order.mvp.contract.OrderEvaluationContract;
import com.sytero.driver.order.mvp.presenter.OrderValuationPresenter;

/**
 * <pre>
 *     desc   : 评价
 * </pre>
 */
public class OrderEvaluationActivity extends BaseMvpAcitivity<OrderEvaluationContract.OrderEvaluationView, OrderEvaluationContract.OrderEvaluationPresenter> implements OrderEvaluationContract.OrderEvaluationView {

    @Override
    public OrderEvaluationContract.OrderEvaluationPresenter createPresenter() {
        // This concrete presenter class is what the base class receives for this screen's
        // contract.
        return new OrderValuationPresenter();
    }

    @Override
    public OrderEvaluationContract.OrderEvaluationView createView() {
        // The activity serves as its own view because it implements OrderEvaluationView.
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.order_evaluation_activity;
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void setData() {

    }
}
