/*
 * Defines the home screen's presenter calls and the view callbacks that answer them. getData
 * answers with getDataSuccess and setUnread, changeWorkState with changeWorkStateSuccess,
 * getGoodsType with getGoodsTypeSuccess, grabSheet with grabSheetSuccess, and navigation with
 * getNavitation.
 */
package com.sytero.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sytero.driver.home.entity.GoodsTypeEntity;
import com.sytero.driver.home.entity.HomeEntity;
import com.sytero.driver.order.entity.OrderDetailEntity;

import java.util.List;

public interface HomeContract {
    interface presenter extends BaseContract.BasePresenter<View>{
        /**
         * type is not part of the order query; HomePresenter hands it back unchanged in
         * getDataSuccess, which matches each result to the call that asked for it.
         */
        void getData(int type,boolean isRefresh, SmartRefreshLayout smartRefreshLayout, String city, int page, int pageSize,
                     String goods_type, String is_urgent, String min, String max, String date);
        void changeWorkState(String status);

        void getGoodsType();

        void grabSheet(String orderId);

        void navigation(String orderId);
    }
    interface View extends BaseContract.BaseView{
        void getDataSuccess(int type,HomeEntity homeEntity);

        void changeWorkStateSuccess();

        void getGoodsTypeSuccess(List<GoodsTypeEntity> goodsTypeEntityList);

        void setUnread(int num);

        void grabSheetSuccess();

        void getNavitation(OrderDetailEntity orderDetailEntity);

    }
}
