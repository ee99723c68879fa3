/*
 * Presenter for the grab-order detail screen. getData loads the order through
 * OrderModel.grabOrdersDetail and spreads the result over the view, and grabSheet sends the grab
 * request through HomeModel and reports success back. Only success callbacks are overridden, and
 * the view is reached through the base class's mView.
 */
package com.sytero.driver.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.home.mvp.HomeModel;
import com.sytero.driver.order.entity.OrderDetailEntity;
import com.sytero.driver.order.mvp.OrderModel;
import com.sytero.driver.order.mvp.contract.DriverOrderDataContract;
import com.zhouyou.http.callback.SimpleCallBack;

public class DriverOrderPresenter extends BasePresenter<DriverOrderDataContract.DriverOrderDataView> implements DriverOrderDataContract.DriverOrderDataPresenter {

    @Override
    public void getData(String orderSn) {
        OrderModel.getInstance().grabOrdersDetail(orderSn, new SimpleCallBack<OrderDetailEntity>() {
            @Override
            public void onSuccess(OrderDetailEntity entity) {
                // The whole entity goes to the view first. Its route points, contact and fee list
                // are then passed separately so each view section can bind on its own, with
                // orderSn passed along with the points.
                mView.setData(entity);
                mView.setAddressData(entity.getPoint(),orderSn);
                mView.setDriversData(entity.getContact_people());
                mView.setOrderMoneyData(entity.getMoney_list());
            }
        });
    }

    @Override
    public void grabSheet(String orderSn) {
        HomeModel.getInstance().grabSheet(orderSn, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object s) {
                mView.onOrderGrabSuccess();
            }
        });
    }

}
