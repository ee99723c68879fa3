/*
 * Declares a presenter and view for a paged record list: getList takes a page number and a page
 * size, and getListSuccess delivers a list of PutForwardRecordListEntity items.
 */
package com.sytero.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.mine.entity.PutForwardRecordListEntity;

import java.util.List;

public interface PutForwardRecordListContract {
    interface View extends BaseContract.BaseView {
        void getListSuccess(List<PutForwardRecordListEntity> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getList(int page, int pageSize);
    }
}
