/*
 * Pairs the view and presenter for the grab-order screen. The presenter loads an order by number
 * or grabs it, and the view receives the order both whole and in parts.
 */
package com.sytero.driver.order.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.home.entity.AddressItemEntity;
import com.sytero.driver.order.entity.OrderDetailEntity;

import java.util.List;

public interface DriverOrderDataContract {
    interface DriverOrderDataView extends BaseContract.BaseView {
        void setData(OrderDetailEntity model);

        void setAddressData(List<AddressItemEntity> data,String orderSn);

        void setDriversData(OrderDetailEntity.ContactPeopleBean data);

        void setOrderMoneyData(List<OrderDetailEntity.MoneyListBean> data);

        /**
         * DriverOrderPresenter calls this when the grab request succeeds.
         */
        void onOrderGrabSuccess();

    }

    interface DriverOrderDataPresenter extends BaseContract.BasePresenter<DriverOrderDataView> {
        void getData(String orderSn);
        void grabSheet(String orderSn);
    }
}
