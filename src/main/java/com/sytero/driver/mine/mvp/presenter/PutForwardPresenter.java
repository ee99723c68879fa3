/*
 * Backs a withdrawal screen. getInfo loads the data shown before a withdrawal as a
 * PutForwardEntity, and putForward submits an amount with the chosen bank card id. The two
 * requests do not depend on each other in this class, and each success goes straight to the view.
 */
package com.sytero.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.mine.entity.PutForwardEntity;
import com.sytero.driver.mine.mvp.contract.PutForwardContract;
import com.sytero.driver.mine.mvp.model.MineModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class PutForwardPresenter extends BasePresenter<PutForwardContract.View> implements PutForwardContract.Presenter {


    @Override
    public void getInfo() {

        MineModel.getInstance().putForward(new SimpleCallBack<PutForwardEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(PutForwardEntity response) {

                mView.getInfoSuccess(response);
            }
        });
    }

    @Override
    public void putForward(String money, String bankId) {

        // The amount travels as the string the caller passes, with no parsing or range check here.
        MineModel.getInstance().putForwardSubmit(money, bankId, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object response) {

                mView.putForwardSuccess();
            }
        });
    }
}
