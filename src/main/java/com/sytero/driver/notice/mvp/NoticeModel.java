/*
 * Sends the notice requests to the server. Each public method puts the current access token, plus
 * any paging or id fields, into a JSONObject. It wraps that with MyApi.generateMessage under the
 * "Notice" module and its own code, then posts the result as JSON to the root path with EasyHttp.
 * The parsed reply goes only to the caller's callback. One lazily created instance is shared
 * through getInstance.
 */
package com.sytero.driver.notice.mvp;

import com.lm.component_base.api.MyApi;
import com.sytero.driver.base.App;
import com.sytero.driver.notice.entity.NoticeDetailEntity;
import com.sytero.driver.notice.entity.NoticeEntity;
import com.sytero.driver.notice.entity.UnreadQuantityEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

import org.json.JSONObject;

public class NoticeModel {
    private static NoticeModel sNoticeModel;

    private NoticeModel() {
    }

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static NoticeModel getInstance() {
        if (sNoticeModel == null) {
            sNoticeModel = new NoticeModel();
        }
        return sNoticeModel;
    }

    //消息列表
    public void getNoticeList(int page, int pageSize,SimpleCallBack<List<NoticeEntity>> back) {
        // Stays empty if building the params or the message throws; the exception is only printed
        // and the post below still runs with this empty body.
        String json = "";
        try {
            JSONObject params = new JSONObject();
            // The token is read from App.model at call time, so each request carries the token
            // that is current when it is built.
            params.put("access_token", App.model.getAccess_token());
            params.put("page",page);
            params.put("page_size",pageSize);
            json = MyApi.getInstance().generateMessage("Notice", "1002", params);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(json)
                .execute(back);
    }

    //消息一键已读
    public void readAllMsg(SimpleCallBack<Object> back) {
        String json = "";
        try {
            JSONObject params = new JSONObject();
            params.put("access_token", App.model.getAccess_token());
            json = MyApi.getInstance().generateMessage("Notice", "1004", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(json)
                .execute(back);
    }

    //消息详情接口
    public void getNoticeDetail(String notice_id, SimpleCallBack<NoticeDetailEntity> back) {
        String json = "";
        try {
            JSONObject params = new JSONObject();
            params.put("access_token", App.model.getAccess_token());
            // notice_id is put as a string exactly as passed.
            params.put("notice_id", notice_id);
            json = MyApi.getInstance().generateMessage("Notice", "1003", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(json)
                .execute(back);
    }

    //消息接口
    public void getUnreadNotice(SimpleCallBack<UnreadQuantityEntity> back) {
        String json = "";
        try {
            JSONObject params = new JSONObject();
            params.put("access_token", App.model.getAccess_token());
            json = MyApi.getInstance().generateMessage("Notice", "1001", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(json)
                .execute(back);
    }
}
