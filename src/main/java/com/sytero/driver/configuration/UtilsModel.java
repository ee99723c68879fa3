/*
 * Builds and sends the app's utility and driver requests. Every method except upload puts its
 * arguments in a JSONObject and has MyApi.generateMessage wrap them with a module name and a code.
 * It then posts the resulting string with EasyHttp to the relative path "/" and hands the reply to
 * a SimpleCallBack. saveLocate and bindPush also send the access token stored in App.model. upload
 * instead posts a multipart file to a separate absolute host. One lazily created instance is
 * shared through getInstance, and the class holds no other state.
 */
package com.sytero.driver.configuration;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.component_base.api.MyApi;
import com.lm.component_base.util.UploadEntity;
import com.lm.component_base.util.utilcode.util.LogUtils;
import com.zaaach.citypicker.model.CityEntity;
import com.sytero.driver.base.App;
import com.sytero.driver.configuration.entity.CarTypeEntity;
import com.sytero.driver.configuration.entity.ConfigurationEntity;
import com.sytero.driver.configuration.entity.SpecialSpecification;
import com.sytero.driver.configuration.entity.UpdateEntity;
import com.sytero.driver.home.entity.AddressItemEntity;
import com.sytero.driver.home.entity.ChargesNormalEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class UtilsModel {

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static UtilsModel getInstance(){
        if (sConfigurationModle == null){
            sConfigurationModle = new UtilsModel();
        }
        return sConfigurationModle;
    }
    /**
     * 验证码类型：1：验证手机号，2：忘记密码或修改密码，3：修改手机号
     */
    public static final int CODE_TYPE_VERIFICATION = 1;
    public static final int CODE_TYPE_FORGET_OR_MODIFY = 2;
    public static final int CODE_TYPE_CHANGE_PHONE_NUM = 3;
    /**
     * Cached instance; null until getInstance first runs.
     */
    private static UtilsModel sConfigurationModle;

    /**
     * 获取验证码
     * @param mobile
     * @param type
     * @param call
     */
    public void getCode(String mobile, int type,SimpleCallBack<Object> call){

        // The catch below only prints the stack trace, so the post after it runs either way with
        // the value api holds at that point.
        String api = "";
        try {
            JSONObject params = new JSONObject();
            params.put("mobile", mobile);
            params.put("type", type);
            // All requests go to the same path, so the module name and code given here are what
            // set one request apart from another.
            api = MyApi.getInstance().generateMessage("Utils", "1001", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A relative path, so the host comes from EasyHttp's configured base URL; the reply is
        // delivered to call.
        EasyHttp.post("/")
                .upJson(api)
                .execute(call);

    }

    /**
     * 检查更新
     * @param version
     * @param call
     */
    public void checkUpdate(String version, SimpleCallBack<UpdateEntity> call){
        String api = "";
        try {
            JSONObject params = new JSONObject();
            // The version string is the only parameter; the reply is typed as UpdateEntity.
            params.put("version", version);
            api = MyApi.getInstance().generateMessage("Utils", "1002", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(api)
                .execute(call);

    }

    /**
     * 获取系统常量普通接口
     */
    public void configuration(SimpleCallBack<ConfigurationEntity> call){
        String api = "";
        try {
            // No arguments: generateMessage receives an empty object.
            JSONObject params = new JSONObject();
            api = MyApi.getInstance().generateMessage("Utils", "1003", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(api)
                .execute(call);
    }
    /**
     * 获取预约下单特殊规格
     */
    public void specialSpecification(SimpleCallBack<List<SpecialSpecification>> call){
        String api = "";
        try {
            JSONObject params = new JSONObject();
            api = MyApi.getInstance().generateMessage("Utils", "1004", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(api)
                .execute(call);
    }
    /**
     * 获取车型大全接口
     */
    public void carType(SimpleCallBack<List<CarTypeEntity>> call){
        String api = "";
        try {
            JSONObject params = new JSONObject();
            api = MyApi.getInstance().generateMessage("Utils", "1005", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(api)
                .execute(call);
    }
    /**
     * 获取热门城市
     */
    public void hotCityList(SimpleCallBack<List<CityEntity>> call){
        String api = "";
        try {
            JSONObject params = new JSONObject();
            api = MyApi.getInstance().generateMessage("Utils", "1006", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(api)
                .execute(call);
    }

    public void getChargesNormal(String city,SimpleCallBack<ChargesNormalEntity> call){
        String api = "";
        try {
            JSONObject params = new JSONObject();
            // The city is sent by name under the key "city".
            params.put("city",city);
            api = MyApi.getInstance().generateMessage("Utils", "1008", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(api)
                .execute(call);
    }

    /**
     * 上传位置
     * @param addressItemEntity
     */
    public void saveLocate(AddressItemEntity addressItemEntity){
        String accessToken = App.model.getAccess_token();
        // When the token is null or empty nothing is sent at all.
        if (TextUtils.isEmpty(accessToken)){
            return;
        }
        String api = "";
        try {
            Gson gson = new GsonBuilder().create();
            // Gson serializes the entity and the text is parsed back into a JSONObject so the
            // token can sit beside its fields; the key names are those Gson derives from the
            // entity.
            JSONObject params = new JSONObject(gson.toJson(addressItemEntity));
            params.put("access_token",accessToken);
            api = MyApi.getInstance().generateMessage("Driver", "1020", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(api)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object t) {

                    }
                });
    }

    /**
     * 上传文件
     * @param path
     * @param call
     */
    public void upload(String path,SimpleCallBack<UploadEntity> call){
        LogUtils.d("文件路径：",path);
         // Posts the file as a multipart part named "image" to an absolute host instead of the
         // base path, with no JSON body.
         EasyHttp.post("https://upload.driver-app.example/")
                .params("image",new File(path),null)
                 .execute(call);
    }

    /**
     * 绑定极光推送
     * @param call
     */
    public void bindPush(SimpleCallBack<Object> call){
        String api = "";
        try {
            JSONObject params = new JSONObject();
            // Both the access token and the push token are read from the app model at call time.
            params.put("access_token",App.model.getAccess_token());
            params.put("JPush_tokens",App.getModel().getJPushToken());
            api = MyApi.getInstance().generateMessage("Driver", "1022", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(api)
                .execute(call);
    }

    /**
     * 验证车牌是否存在
     * @param carNumber
     * @param call
     */
    public void verificationCarNum(String carNumber,SimpleCallBack<Object> call){
        String api = "";
        try {
            JSONObject params = new JSONObject();
            // The plate number goes under "car_number"; the result comes back through call.
            params.put("car_number",carNumber);
            api = MyApi.getInstance().generateMessage("Utils", "1010", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(api)
                .execute(call);
    }


}
