/*
 * Pairs the order record list view with its presenter, which loads pages of orders and deletes
 * single orders.
 */
package com.sytero.driver.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sytero.driver.order.entity.OrderRecordEntity;

import java.util.List;

/**
 * 订单记录
 */
public interface OrderRecordContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(List<OrderRecordEntity> list);

        void deleteOrderSuccess();
    }

    interface presenter extends BaseContract.BasePresenter<View> {
        /**
         * refreshLayout is used only when isRefresh is true. page and pageSize go to the server as
         * "page" and "page_size".
         */
        void getData(boolean isRefresh, SmartRefreshLayout refreshLayout,String type, int page, int pageSize);

        void deleteOrder(String orderSn);
    }
}
