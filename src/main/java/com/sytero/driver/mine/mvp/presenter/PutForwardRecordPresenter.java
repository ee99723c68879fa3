/*
 * Loads one page of withdrawal records through MineModel and hands that page to the view.
 */
package com.sytero.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.mine.entity.PutForwardRecordListEntity;
import com.sytero.driver.mine.mvp.contract.PutForwardRecordListContract;
import com.sytero.driver.mine.mvp.model.MineModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class PutForwardRecordPresenter extends BasePresenter<PutForwardRecordListContract.View> implements PutForwardRecordListContract.Presenter {


    @Override
    public void getList(int page, int pageSize) {

        // This class keeps no paging state: page and pageSize pass through unchanged, so the
        // caller must track which page to ask for next.
        MineModel.getInstance().putforwardRecord(page, pageSize, new SimpleCallBack<List<PutForwardRecordListEntity>>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(List<PutForwardRecordListEntity> response) {

                // Each call delivers only its own page, so any appending of pages is up to the
                // view.
                mView.getListSuccess(response);
            }
        });
    }
}
