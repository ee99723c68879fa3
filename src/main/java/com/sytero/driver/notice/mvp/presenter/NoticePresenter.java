/*
 * Loads notice pages and performs mark-all-read through the shared NoticeModel, passing each
 * successful reply to the attached view; the view methods are called only from onSuccess.
 */
package com.sytero.driver.notice.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sytero.driver.notice.entity.NoticeEntity;
import com.sytero.driver.notice.mvp.NoticeModel;
import com.sytero.driver.notice.mvp.contract.NoticeContract;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class NoticePresenter extends BasePresenter<NoticeContract.NoticeView> implements NoticeContract.NoticePresenter {

    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, int page, int pageSize) {

        // The refresh indicator is closed right away, before the request is sent, not when the
        // page arrives.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        }

        NoticeModel.getInstance().getNoticeList(page, pageSize, (new SimpleCallBack<List<NoticeEntity>>() {
            @Override
            public void onSuccess(List<NoticeEntity> responseBean) {
                // setData receives only the list; the page number and isRefresh are not passed on,
                // so through this call the view cannot tell a refresh from a later page.
                mView.setData(responseBean);
            }
        }));
    }

    //一键已读
    @Override
    public void readAllMsg() {
        NoticeModel.getInstance().readAllMsg(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {
                mView.msgReadAll();
            }
        });
    }

    @Deprecated
    private List<NoticeEntity> testData() {
        List<NoticeEntity> data = new ArrayList<>();
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        data.add(new NoticeEntity());
        return data;
    }

}
