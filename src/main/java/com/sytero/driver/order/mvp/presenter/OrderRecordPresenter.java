/*
 * Presenter for the order record list. getData requests one page of orders of a given type and
 * passes the list to the view. deleteOrder removes one order by its number and tells the view when
 * that succeeds.
 */
package com.sytero.driver.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sytero.driver.order.entity.OrderRecordEntity;
import com.sytero.driver.order.mvp.OrderModel;
import com.sytero.driver.order.mvp.contract.OrderRecordContract;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class OrderRecordPresenter extends BasePresenter<OrderRecordContract.View> implements OrderRecordContract.presenter {

    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout refreshLayout,String type, int page, int pageSize) {

        // refreshLayout is touched only when isRefresh is true, so load-more calls may pass null.
        // The refresh indicator is closed as successful before the request is sent.
        if (isRefresh){
            refreshLayout.finishRefresh(true);
        }

        OrderModel.getInstance().orderRecord(type, page, pageSize, new SimpleCallBack<List<OrderRecordEntity>>() {
            @Override
            public void onSuccess(List<OrderRecordEntity> data) {
                mView.getDataSuccess(data);
            }

            @Override
            public void onError(ApiException apiException) {
                // errors are ignored
            }
        });

    }

    @Override
    public void deleteOrder(String orderSn) {
        OrderModel.getInstance().deleteOrder(orderSn, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object s) {
                // The view gets no order number back, so it must track which item it asked to
                // delete.
                mView.deleteOrderSuccess();
            }
        });
    }
}
