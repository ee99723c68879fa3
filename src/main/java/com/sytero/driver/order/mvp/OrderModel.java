/*
 * Sends the driver app's order requests. Each public method puts the current access token and its
 * own fields into a JSONObject, wraps it with MyApi.generateMessage under model "Dorder" and a
 * four-digit method code, and posts the result as a JSON body to "/" through EasyHttp. The reply
 * is parsed into the callback's generic type and handed to the SimpleCallBack the caller passes
 * in, usually from a presenter. Apart from its lazily created shared instance the class keeps no
 * state, so calls can be made in any order.
 */
package com.sytero.driver.order.mvp;

import com.lm.component_base.api.MyApi;
import com.sytero.driver.base.App;
import com.sytero.driver.home.entity.PriceDetailEntity;
import com.sytero.driver.order.entity.OrderCancelDetailEntity;
import com.sytero.driver.order.entity.OrderDetailEntity;
import com.sytero.driver.order.entity.OrderRecordEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderModel {

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    private static OrderModel sOrderModel;

    private OrderModel() {
    }

    /**
     * Creates the single instance on first use; the private constructor makes this the only way to
     * get one.
     */
    public static OrderModel getInstance() {
        if (sOrderModel == null) sOrderModel = new OrderModel();
        return sOrderModel;
    }


    /**
     * 订单列表
     */
    public void orderRecord(String type, int page, int pageSize, SimpleCallBack<List<OrderRecordEntity>> callBack) {
        // Method code "1001" selects the paged order list. The other methods differ only in this
        // code and in the fields they add.
        String model = "Dorder",
                methodName = "1001";
        String message = "";
        try {
            JSONObject param = new JSONObject();

            // The token is read from App.model on each call, so a newly stored token is used from
            // the next request on.
            param.put("access_token", App.model.getAccess_token());
            // For page 2 with pageSize 10 the param holds "page":2 and "page_size":10, next to the
            // token and the type string.
            param.put("page", page);
            param.put("page_size", pageSize);
            param.put("type", type);
            message = MyApi.getInstance().generateMessage(model, methodName, param);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The body is the string generateMessage returned. The callback's type decides how
        // EasyHttp parses the reply, here into a list of OrderRecordEntity.
        EasyHttp.post("/")
                .upJson(message)
                .execute(callBack);

    }

    /**
     * 删除订单
     */
    public void deleteOrder(String orderSn, SimpleCallBack<Object> callBack) {
        String model = "Dorder",
                methodName = "1012";
        String message = "";
        try {
            JSONObject param = new JSONObject();

            param.put("access_token", App.model.getAccess_token());
            param.put("order_sn", orderSn);
            message = MyApi.getInstance().generateMessage(model, methodName, param);

        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(message)
                .execute(callBack);

    }

    /**
     * 订单详情
     */
    public void orderDetail(String orderSn, SimpleCallBack<OrderDetailEntity> callBack) {
        String model = "Dorder",
                methodName = "1002";
        String message = "";
        try {
            JSONObject param = new JSONObject();

            param.put("access_token", App.model.getAccess_token());
            param.put("order_sn", orderSn);
            message = MyApi.getInstance().generateMessage(model, methodName, param);

        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(message)
                .execute(callBack);

    }

    /**
     * 取消详情
     */
    public void orderCancelDetail(String orderSn, SimpleCallBack<OrderCancelDetailEntity> callBack) {
        String model = "Dorder",
                methodName = "1003";
        String message = "";
        try {
            JSONObject param = new JSONObject();

            param.put("access_token", App.model.getAccess_token());
            param.put("order_sn", orderSn);
            message = MyApi.getInstance().generateMessage(model, methodName, param);

        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(message)
                .execute(callBack);

    }

    /**
     * 费用详情
     */
    public void getMoneyDetail(String orderSn, SimpleCallBack<PriceDetailEntity> callBack) {
        String model = "Dorder",
                methodName = "1004";
        String message = "";
        try {
            JSONObject param = new JSONObject();

            param.put("access_token", App.model.getAccess_token());
            param.put("order_sn", orderSn);
            message = MyApi.getInstance().generateMessage(model, methodName, param);

        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(message)
                .execute(callBack);

    }


    /**
     * Confirm kinds accepted by confirm. Each maps to its own method code, from 1 to "1005"
     * through 4 to "1008".
     */
    public static final int CONFIRM_TYPE_1 = 1;
    public static final int CONFIRM_TYPE_2 = 2;
    public static final int CONFIRM_TYPE_3 = 3;
    public static final int CONFIRM_TYPE_4 = 4;

    /**
     * 订单确认操作
     *
     * @param type  类型(CONFIRM_TYPE_1 ~ CONFIRM_TYPE_4)
     * @param images 图列表
     */
    public void confirm(int type,String orderSn, List<String> images, SimpleCallBack<Object> callBack) {
        String model = "Dorder",
                methodName = "";
        // Picks the method code from type; for example, CONFIRM_TYPE_3 yields "1007". Any other
        // value takes the default branch and leaves the code empty.
        switch (type) {
            default:
                methodName = "";
                break;

            case CONFIRM_TYPE_1:
                methodName = "1005";
                break;

            case CONFIRM_TYPE_2:
                methodName = "1006";
                break;

            case CONFIRM_TYPE_3:
                methodName = "1007";
                break;

            case CONFIRM_TYPE_4:
                methodName = "1008";
                break;
        }
        String message = "";
        try {
            JSONObject param = new JSONObject();
            // The image strings go into a JSONArray sent as "img_arr", so the server receives them
            // in list order.
            JSONArray imageArray=new JSONArray(images);

            param.put("access_token", App.model.getAccess_token());
            param.put("order_sn", orderSn);
            param.put("img_arr", imageArray);
            message = MyApi.getInstance().generateMessage(model, methodName, param);

        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(message)
                .execute(callBack);

    }
    /**
     * 抢单详情
     */
    public void grabOrdersDetail(String orderSn, SimpleCallBack<OrderDetailEntity> callBack) {
        // Code "1010" fetches the detail of an order offered for grabbing. The reply has the same
        // OrderDetailEntity shape as orderDetail.
        String model = "Dorder",
                methodName = "1010";
        String message = "";
        try {
            JSONObject param = new JSONObject();

            param.put("access_token", App.model.getAccess_token());
            param.put("order_sn", orderSn);
            message = MyApi.getInstance().generateMessage(model, methodName, param);

        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(message)
                .execute(callBack);

    }


}
