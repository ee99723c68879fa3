/*
 * Builds and sends login and password requests to the server. Each method puts its arguments into
 * a JSONObject, wraps it with MyApi.generateMessage under a group name and a four-digit code, and
 * posts the result as a JSON body to "/". The caller's SimpleCallBack receives the parsed reply.
 * Every method except loginWithPass also reads the access token from App.model at call time.
 */
package com.sytero.driver.login.mvp;

import com.lm.component_base.api.MyApi;
import com.sytero.driver.base.App;
import com.sytero.driver.login.entity.LoginEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import org.json.JSONObject;

public class LoginModel {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static LoginModel mLoginModel;

    public static LoginModel getInstance() {
        if (mLoginModel == null) {
            mLoginModel = new LoginModel();
        }
        return mLoginModel;
    }

    public void setPassword(String password, SimpleCallBack<Object> callBack) {
        // If building the JSON throws, the exception is only printed, and the post still goes out
        // with this empty body.
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("password", password);
            message = MyApi.getInstance().generateMessage("Member", "1017", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every request is posted to the same path of EasyHttp's configured base URL; the group
        // and code inside the message tell the server which operation to run.
        EasyHttp.post("/")
                .upJson(message)
                .execute(callBack);
    }

    /**
     * Unlike the other methods, this one sends no access token, only the mobile number and
     * password.
     */
    public void loginWithPass(String mobile, String password, SimpleCallBack<LoginEntity> callBack) {
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
            message = MyApi.getInstance().generateMessage("Driver", "1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(message)
                .execute(callBack);
    }

    /**
     * The three-argument form sends code 1004 with the phone, captcha and ID number; the overload
     * below adds the two passwords and uses code 1005.
     */
    public void forgetVerification(String mobile, String captcha, String id, SimpleCallBack<Object> callBack) {
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("mobile", mobile);
            jsonObject.put("captcha", captcha);
            jsonObject.put("id_num", id);
            message = MyApi.getInstance().generateMessage("Driver", "1004", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(message)
                .execute(callBack);
    }

    /**
     * Both the new password and its confirmation are sent as given; nothing here checks that they
     * match.
     */
    public void forgetVerification(String mobile, String captcha, String id, String newPass, String conPass,SimpleCallBack<Object> callBack){
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("mobile", mobile);
            jsonObject.put("captcha", captcha);
            jsonObject.put("id_num", id);
            jsonObject.put("new_password", newPass);
            jsonObject.put("confirm_password", conPass);
            message = MyApi.getInstance().generateMessage("Driver", "1005", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(message)
                .execute(callBack);
    }
    /**
     * Sends only the current access token, under group Member with code 1011.
     */
    public void loginOut(SimpleCallBack<Object> callBack){
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1011", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(message)
                .execute(callBack);
    }
}
