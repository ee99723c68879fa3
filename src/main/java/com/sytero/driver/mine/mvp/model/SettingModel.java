/*
 * Builds and posts the settings-screen requests through one lazily created shared instance, in the
 * same way as MineModel: each method puts the access token from App's model and its own fields
 * into a JSONObject, wraps it with MyApi.generateMessage under "Driver" and a request code, and
 * posts it as JSON to "/".
 */
package com.sytero.driver.mine.mvp.model;

import com.lm.component_base.api.MyApi;
import com.sytero.driver.base.App;
import com.sytero.driver.home.entity.AddressItemEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import org.json.JSONObject;

public class SettingModel {
    /**
     * Null until getInstance first runs, then reused for every later call.
     */
    private static SettingModel sSettingModel;

    private SettingModel() {
    }

    public static SettingModel getInstance() {
        if (sSettingModel == null) {
            sSettingModel = new SettingModel();
        }
        return sSettingModel;
    }

    /**
     * Sends only the access token; clearing any local state is left to the caller's callback.
     */
    public void loginOut(SimpleCallBack<Object> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Driver", "1019", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);
    }

    /**
     * addressItemEntity must not be null, since its getters are called while building the message;
     * pro, city, area, longitude and latitude are copied from it as they are.
     */
    public void saveLcoal(AddressItemEntity addressItemEntity,SimpleCallBack<Object> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            object.put("pro", addressItemEntity.getPro());
            object.put("city", addressItemEntity.getCity());
            object.put("area", addressItemEntity.getArea());
            object.put("longitude", addressItemEntity.getLongitude());
            object.put("latitude", addressItemEntity.getLatitude());
            jsonStr = MyApi.getInstance().generateMessage("Driver", "1020", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);
    }
}
