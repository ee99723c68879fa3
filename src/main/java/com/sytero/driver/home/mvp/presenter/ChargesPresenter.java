/*
 * Loads charge data and hot cities through the shared UtilsModel and pushes each result into the
 * attached view. Both requests run asynchronously and only their success callbacks are handled, so
 * a failed request causes no view call here. The view must be attached before a response arrives,
 * because the callbacks use mView directly.
 */
package com.sytero.driver.home.mvp.presenter;

import android.text.TextUtils;

import com.lm.component_base.base.mvp.BasePresenter;
import com.zaaach.citypicker.model.CityEntity;
import com.zaaach.citypicker.model.HotCity;
import com.sytero.driver.configuration.UtilsModel;
import com.sytero.driver.home.entity.ChargesNormalEntity;
import com.sytero.driver.home.mvp.contract.ChargesContract;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class ChargesPresenter extends BasePresenter<ChargesContract.ChargesView> implements ChargesContract.ChargesPresenter{

    @Override
    public void setData(String cityName, String areaName) {
        // A null or empty city falls back to 重庆, so the request always carries a city name.
        cityName = TextUtils.isEmpty(cityName) ? "重庆":cityName;
        UtilsModel.getInstance().getChargesNormal(cityName,new SimpleCallBack<ChargesNormalEntity>(){

            @Override
            public void onSuccess(ChargesNormalEntity t) {
                // One response fills three view lists, in the order banner, goods, extra.
                mView.setBannerData(t.getCar());
                mView.setNoAppointData(t.getGoods());
                mView.setExtraData(t.getExtra());
            }
        });
    }

    @Override
    public void getHotCity() {
        UtilsModel.getInstance().hotCityList(new SimpleCallBack<List<CityEntity>>(){

            @Override
            public void onSuccess(List<CityEntity> cityEntities) {
                // Each CityEntity becomes one HotCity built from its city name and id, in the
                // order the server returned them; an empty response gives the view an empty list.
                List<HotCity> cityList = new ArrayList<>();
                for (CityEntity cityEntity:cityEntities){
                    cityList.add(new HotCity(cityEntity.getCity(),"",cityEntity.getId()));

                }
                mView.setHotCity(cityList);
            }
        });

    }
}
