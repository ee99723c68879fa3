/*
 * Builds and posts the server requests behind the mine screens through one lazily created shared
 * instance. Most methods fill a JSONObject with the access token read from App's model plus their
 * own fields, wrap it with MyApi.generateMessage under a module name and a request code, and post
 * the result as a JSON body with EasyHttp. The caller's SimpleCallBack names the type the response
 * is expected to parse into. getCode sends no token, and the File overload of uploadHead sends a
 * multipart image to a separate host instead of a JSON message.
 */
package com.sytero.driver.mine.mvp.model;

import com.lm.component_base.api.MyApi;
import com.sytero.driver.base.App;
import com.sytero.driver.mine.entity.BankCardListEntity;
import com.sytero.driver.mine.entity.MineEntity;
import com.sytero.driver.mine.entity.MyCarEntity;
import com.sytero.driver.mine.entity.PutForwardEntity;
import com.sytero.driver.mine.entity.PutForwardRecordListEntity;
import com.sytero.driver.mine.entity.SettingEntity;
import com.sytero.driver.mine.entity.UploadImageEntity;
import com.sytero.driver.mine.entity.UploadImageEntity2;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class MineModel {

    /**
     * Holds the single instance; stays null until getInstance runs for the first time.
     */
    private static MineModel sMineModel;

    /**
     * Private, so instances come only from getInstance.
     */
    private MineModel() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MineModel getInstance() {
        if (sMineModel == null) {
            sMineModel = new MineModel();
        }
        return sMineModel;
    }

    /**
     * Unlike the other requests here, this puts no access token in the message, only the mobile
     * and a fixed type of 3, and uses the "Utils" module instead of "Driver".
     */
    public void getCode(String phone, SimpleCallBack<Object> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("mobile", phone);
            object.put("type", 3);
            jsonStr = MyApi.getInstance().generateMessage("Utils", "1001", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every request in this class except the file upload goes to the same relative path "/",
        // so requests differ only in the generated message body.
        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);

    }

    /**
     * Fetches the profile data as a MineEntity; the access token is the only field sent.
     */
    public void getMineInfo(SimpleCallBack<MineEntity> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Driver", "1006", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);
    }

    /**
     * Sends only the access token and is answered with a PutForwardEntity; the amount and bank id
     * are sent by putForwardSubmit instead.
     */
    public void putForward(SimpleCallBack<PutForwardEntity> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Driver", "1007", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);
    }

    /**
     * money and bankId are put into the message as strings exactly as given, so any formatting or
     * validation of the amount must happen before this call.
     */
    public void putForwardSubmit(String money, String bankId, SimpleCallBack<Object> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            object.put("money", money);
            object.put("bank_id", bankId);
            jsonStr = MyApi.getInstance().generateMessage("Driver", "1008", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);
    }

    /**
     * One method serves both adding and editing: the same five fields are always sent, bank_id
     * included, and only the request code changes with type.
     */
    public void addOrEditBankCard(int type, String bankUserName, String bankName, String cardNums, String bankId, SimpleCallBack<Object> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            object.put("bank_user_name", bankUserName);
            object.put("bank_name", bankName);
            object.put("card_nums", cardNums);
            object.put("bank_id", bankId);
            // type 1 edits the card sent as bank_id (1011); anything else adds a card (1012)
            jsonStr = MyApi.getInstance().generateMessage("Driver", type == 1 ? "1011" : "1012", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);
    }

    /**
     * The callback's type parameter names a List of BankCardListEntity as the expected shape of
     * the response, matching what BankCardListContract.View receives.
     */
    public void myBankCard(SimpleCallBack<List<BankCardListEntity>> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Driver", "1010", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);
    }

    /**
     * page and page_size are put into the message as given, with no bounds check, so zero or
     * negative values reach the server unchanged; the token is read through App.getModel() here
     * rather than the App.model field.
     */
    public void putforwardRecord(int page, int page_size, SimpleCallBack<List<PutForwardRecordListEntity>> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.getModel().getAccess_token());
            object.put("page", page);
            object.put("page_size", page_size);
            jsonStr = MyApi.getInstance().generateMessage("Driver", "1009", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);
    }

    /**
     * Fetches car details as a MyCarEntity, with the access token as the only field.
     */
    public void myCar(SimpleCallBack<MyCarEntity> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Driver", "1013", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);
    }

    /**
     * Fetches the settings data as a SettingEntity, the same type
     * SettingContract.View.getDataSuccess takes.
     */
    public void setting(SimpleCallBack<SettingEntity> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.model.getAccess_token());
            jsonStr = MyApi.getInstance().generateMessage("Driver", "1014", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);
    }

    /**
     * Uploads the file as a multipart part named "image" under the file's own name; file must not
     * be null, since getName is called on it.
     */
    public void uploadHead(File file, SimpleCallBack<UploadImageEntity> callBack) {
        // Posts to an absolute host rather than the relative "/" used elsewhere, sends no access
        // token, and the null last argument leaves the upload without a progress listener.
        EasyHttp.post("https://files.example/")
                .params("image", file, file.getName(),
                        null)
                .execute(callBack);
    }

    /**
     * Overloads uploadHead by parameter type, so passing a String instead of a File sends a JSON
     * message with the value under "avatar" and is answered with an UploadImageEntity2.
     */
    public void uploadHead(String image, SimpleCallBack<UploadImageEntity2> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.getModel().getAccess_token());
            object.put("avatar", image);
            jsonStr = MyApi.getInstance().generateMessage("Driver", "1015", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);
    }

    /**
     * A null nickName leaves nick_name out of the message entirely, because JSONObject.put with a
     * null value removes the key rather than storing it.
     */
    public void changeNickName(String nickName, SimpleCallBack<Object> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.getModel().getAccess_token());
            object.put("nick_name", nickName);
            jsonStr = MyApi.getInstance().generateMessage("Driver", "1016", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);
    }

    /**
     * Sends sex as the string received, the same String type SettingContract's uploadSex takes.
     */
    public void changeSex(String sex, SimpleCallBack<Object> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.getModel().getAccess_token());
            object.put("sex", sex);
            jsonStr = MyApi.getInstance().generateMessage("Driver", "1017", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);
    }

    /**
     * Sends the new mobile with the code under the key "captcha", so the field name in the message
     * differs from the parameter name.
     */
    public void changeMobile(String mobile, String code, SimpleCallBack<Object> callBack) {
        String jsonStr = "";
        try {
            JSONObject object = new JSONObject();
            object.put("access_token", App.getModel().getAccess_token());
            object.put("mobile", mobile);
            object.put("captcha", code);
            jsonStr = MyApi.getInstance().generateMessage("Driver", "1018", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EasyHttp.post("/")
                .upJson(jsonStr)
                .execute(callBack);
    }
}
