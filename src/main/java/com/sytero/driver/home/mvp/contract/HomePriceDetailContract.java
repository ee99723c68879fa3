/*
 * Defines the price detail contract: the presenter fetches the price details, and the view
 * receives them as a single PriceDetailEntity through setData.
 */
package com.sytero.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.home.entity.PriceDetailEntity;

public interface HomePriceDetailContract {
    interface PriceDetailPresenter extends BaseContract.BasePresenter<PriceDetailView>{
        void getData();

        void getData(String orderId);
    }
    interface PriceDetailView extends BaseContract.BaseView{
        void setData(PriceDetailEntity priceDetailEntity);
    }


}
