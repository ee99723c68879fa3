/*
 * Presenter for the order detail screen. getData fetches the order through OrderModel.orderDetail
 * and hands each part of the reply to the view, turning the step list into address items so it can
 * be shown like a route. confirm forwards a confirm type, order number and image list to
 * OrderModel.confirm.
 */
package com.sytero.driver.order.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.home.entity.AddressItemEntity;
import com.sytero.driver.order.entity.OrderDetailEntity;
import com.sytero.driver.order.mvp.OrderModel;
import com.sytero.driver.order.mvp.contract.OrderDetailContract;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.OrderDetailView> implements OrderDetailContract.OrderDetailPresenter {

    @Override
    public void getData(String orderSn) {
        OrderModel.getInstance().orderDetail(orderSn, new SimpleCallBack<OrderDetailEntity>() {
            @Override
            public void onSuccess(OrderDetailEntity entity) {
                // Calls run in this order: whole entity, steps, points, contact, fees, then
                // confirmation images. Each setter takes its part straight from the entity.
                mView.setData(entity);
                conversion(entity.getStep());
                mView.setAddressData(entity.getPoint(),orderSn);
                mView.setDriversData(entity.getContact_people());
                mView.setOrderMoneyData(entity.getMoney_list());
                mView.setConfirmImageData(entity.getImg_list());
            }
        });
    }

    /**
     * 把步骤列表转化为 AddressItemEntity 列表
     */
    private void conversion(List<OrderDetailEntity.StepBean> list) {
        // Each step becomes one item, with its title stored as the address and its time as local;
        // a two-step list yields two items in the same order. The list must not be null, or the
        // for-each throws a NullPointerException.
        List<AddressItemEntity> addressDataList = new ArrayList<>();
        for (OrderDetailEntity.StepBean item : list) {
            AddressItemEntity itemEntity = new AddressItemEntity();
            itemEntity.setAddress(item.getTitle());
            itemEntity.setLocal(item.getTime());
            addressDataList.add(itemEntity);
        }
        mView.setExpressData(addressDataList);
    }

    @Override
    public void confirm(int type, String orderSn, List<String> images) {
        OrderModel.getInstance().confirm(type, orderSn, images, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object s) {

            }
        });
    }
}
