/*
 * Declares the two sides of the notice list screen: the presenter loads pages and marks every
 * notice read, and it reports results back through the view's setData and msgReadAll.
 */
package com.sytero.driver.notice.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sytero.driver.notice.entity.NoticeEntity;

import java.util.List;

public interface NoticeContract {

    interface NoticeView extends BaseContract.BaseView {

        void setData(List<NoticeEntity> data);

        //一键已读
        void msgReadAll();
    }

    interface NoticePresenter extends BaseContract.BasePresenter<NoticeView> {

        void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, int page, int pageSize);

        //一键已读
        void readAllMsg();
    }
}
