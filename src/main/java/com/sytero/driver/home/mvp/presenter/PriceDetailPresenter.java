/*
 * Fetches an order's price breakdown through OrderModel and hands it to the view's setData. Only
 * the overload that takes an order id does any work; the no-argument getData does nothing.
 */
package com.sytero.driver.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.home.entity.PriceDetailEntity;
import com.sytero.driver.home.mvp.contract.HomePriceDetailContract;
import com.sytero.driver.order.mvp.OrderModel;
import com.zhouyou.http.callback.SimpleCallBack;

public class PriceDetailPresenter extends BasePresenter<HomePriceDetailContract.PriceDetailView> implements HomePriceDetailContract.PriceDetailPresenter{


    @Override
    public void getData() {

    }

    @Override
    public void getData(String orderId) {
        // Only success is handled; if the request fails, setData is not called and the view keeps
        // what it already shows.
        OrderModel.getInstance().getMoneyDetail(orderId,new SimpleCallBack<PriceDetailEntity>(){

            @Override
            public void onSuccess(PriceDetailEntity t) {
                mView.setData(t);
            }
        });

    }
}
