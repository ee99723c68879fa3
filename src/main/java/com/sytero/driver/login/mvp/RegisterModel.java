/*
 * Sends the two registration steps to the server. Each step turns its request object into JSON
 * with Gson, wraps it with MyApi.generateMessage under group Driver with code 1001 or 1002, and
 * posts it to "/" through EasyHttp. If serializing fails, the exception is only printed and an
 * empty body is posted.
 */
package com.sytero.driver.login.mvp;

import com.google.gson.GsonBuilder;
import com.lm.component_base.api.MyApi;
import com.sytero.driver.login.entity.RegisterRequestEntity;
import com.sytero.driver.login.entity.RegisterStep1Request;
import com.sytero.driver.login.entity.RegisterStep1Result;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import org.json.JSONObject;

public class RegisterModel {
    /**
     * Created lazily on the first call and then shared.
     */
    private static RegisterModel sRegisterModel;

    public static RegisterModel getInstance() {
        if (sRegisterModel == null) {
            sRegisterModel = new RegisterModel();
        }
        return sRegisterModel;
    }

    public void registerStep1(RegisterStep1Request request, SimpleCallBack<RegisterStep1Result> callBack) {
        String message = "";
        try {
            // Gson writes each field under its serialized name, then the string is parsed back
            // into a JSONObject; by default Gson leaves out null fields, so they never appear in
            // the request.
            JSONObject jsonObject = new JSONObject(new GsonBuilder().create().toJson(request));
            message = MyApi.getInstance().generateMessage("Driver", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(message)
                .execute(callBack);
    }

    /**
     * Step 2 takes a different entity type and ignores the result body by using Object as the
     * callback type.
     */
    public void registerStep2(RegisterRequestEntity entity, SimpleCallBack<Object> callBack) {
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject(new GsonBuilder().create().toJson(entity));
            message = MyApi.getInstance().generateMessage("Driver", "1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(message)
                .execute(callBack);
    }
}
