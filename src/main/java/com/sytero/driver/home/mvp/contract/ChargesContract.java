/*
 * Defines the calls between the charges screen and its presenter. The presenter loads standard
 * charges for a city and the list of hot cities. The view receives car types, goods items and
 * extra items as three separate lists, plus the hot cities as a list of HotCity.
 */
package com.sytero.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.zaaach.citypicker.model.HotCity;
import com.sytero.driver.home.entity.AppointCarTypeEntity;
import com.sytero.driver.home.entity.ChargesNormalEntity;

import java.util.List;

public interface ChargesContract {
    interface ChargesPresenter extends BaseContract.BasePresenter<ChargesView>{
        void setData(String cityName,String areaName);
        void getHotCity();
    }
    interface ChargesView extends BaseContract.BaseView{
        void setBannerData(List<AppointCarTypeEntity> appointCarTypeEntities);
        void setExtraData(List<ChargesNormalEntity.ExtraBean> extraBeans);
        void setNoAppointData(List<ChargesNormalEntity.GoodsBean> goodsBeans);

        void setHotCity(List<HotCity> hotCities);
    }
}
