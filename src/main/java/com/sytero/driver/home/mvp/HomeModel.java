/*
 * Builds the JSON requests for the home screen and posts them to the server root through EasyHttp,
 * returning results through the caller's SimpleCallBack. Each method puts its fields into a
 * JSONObject, wraps it with MyApi.generateMessage under a module name and a code, and posts the
 * resulting string. Every request except the goods-type one includes the stored access token.
 * Callers share a single instance obtained through getInstance.
 */
package com.sytero.driver.home.mvp;

import com.lm.component_base.api.MyApi;
import com.sytero.driver.base.App;
import com.sytero.driver.home.entity.GoodsTypeEntity;
import com.sytero.driver.home.entity.HomeEntity;
import com.sytero.driver.home.entity.UnreadEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

import org.json.JSONObject;

public class HomeModel {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static HomeModel sHomeModel;

    private HomeModel() {
    }

    public static HomeModel getInstance() {
        if (sHomeModel == null) {
            sHomeModel = new HomeModel();
        }
        return sHomeModel;
    }

    /**
     * 告知消息条数
     */
    public void unread(SimpleCallBack<UnreadEntity> callBack) {
        // If building the message throws, the stack trace is printed and the post below still runs
        // with msg as it stands.
        String msg = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.model.getAccess_token());
            msg = MyApi.getInstance().generateMessage("Notice", "1001", json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    /**
     * 获取服务端数据
     */
    public void getOrder(String city, int page, int page_size, String goods_type, String is_urgent, String min, String max, String date, SimpleCallBack<HomeEntity> callBack) {
        String msg = "";
        try {
            // page and page_size go in as numbers and the five filter values as strings. The
            // fragment sends empty strings after a refresh.
            JSONObject json = new JSONObject();
            json.put("access_token", App.model.getAccess_token());
            json.put("page", page);
            json.put("page_size", page_size);
            json.put("city", city);
            json.put("goods_type", goods_type);
            json.put("is_urgent", is_urgent);
            json.put("min", min);
            json.put("max", max);
            json.put("date", date);

            msg = MyApi.getInstance().generateMessage("Dorder", "1009", json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/").upJson(msg).execute(callBack);
    }


    /**
     * 改变司机工作状态
     *
     * @param is_work 1正班  0收班
     */
    public void changeWorkState(String is_work, SimpleCallBack<Object> callBack) {
        String msg = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.model.getAccess_token());
            // The value arrives as a string: the fragment's toggle sends "1" or "0".
            json.put("is_work", is_work);

            msg = MyApi.getInstance().generateMessage("Driver", "1021", json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    /**
     * 获取货物类型
     */
    public void getGoodsType(SimpleCallBack<List<GoodsTypeEntity>> callBack) {
        String msg = "";
        try {
            // No access token is added here; only an empty JSON object is wrapped.
            JSONObject json = new JSONObject();
            msg = MyApi.getInstance().generateMessage("Utils", "1009", json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/").upJson(msg).execute(callBack);
    }

    /**
     * 抢单
     *
     * @param order_sn 订单号
     */
    public void grabSheet(String order_sn, SimpleCallBack<Object> callBack) {
        String msg = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.model.getAccess_token());
            // order_sn names the order being grabbed. The fragment takes it from the tapped list
            // item.
            json.put("order_sn", order_sn);

            msg = MyApi.getInstance().generateMessage("Dorder", "1011", json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/").upJson(msg).execute(callBack);
    }
}
