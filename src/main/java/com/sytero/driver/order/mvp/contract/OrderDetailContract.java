/*
 * Pairs the order detail view with its presenter. getData fills the view from one order, and
 * confirm sends a confirmation with images for that order.
 */
package com.sytero.driver.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.home.entity.AddressItemEntity;
import com.sytero.driver.order.entity.OrderDetailEntity;

import java.util.List;

/**
 * 订单详情
 */
public interface OrderDetailContract {
    interface OrderDetailView extends BaseContract.BaseView {
        void setData(OrderDetailEntity entity);

        /**
         * 联系人
         */
        void setDriversData(OrderDetailEntity.ContactPeopleBean data);

        void setOrderMoneyData(List<OrderDetailEntity.MoneyListBean> data);

        /**
         * Receives the order's steps converted to address items, with each step's title as the
         * address and its time as local.
         */
        void setExpressData(List<AddressItemEntity> list);

        void setConfirmImageData(List<String> data);

        void setAddressData(List<AddressItemEntity> data,String orderSn);

    }

    interface OrderDetailPresenter extends BaseContract.BasePresenter<OrderDetailView> {
        void getData(String orderSn);

        /**
         * type is one of OrderModel's constants CONFIRM_TYPE_1 to CONFIRM_TYPE_4, which select the
         * request's method code.
         */
        void confirm(int type, String orderSn, List<String> images);
    }
}
