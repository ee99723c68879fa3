/*
 * Drives a phone number change in two calls: getCode asks MineModel to send a verification code to
 * the phone, and submit sends the phone together with that code to change the mobile. Each success
 * is relayed to the view, and submit returns the submitted phone rather than anything from the
 * response.
 */
package com.sytero.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.mine.mvp.contract.MinePhoneContract;
import com.sytero.driver.mine.mvp.model.MineModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class MinePhonePresenter extends BasePresenter<MinePhoneContract.View> implements MinePhoneContract.presenter {

    @Override
    public void submit(final String phone, String code) {

        MineModel.getInstance().changeMobile(phone, code, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object response) {

                mView.submitSuccess(phone);
            }
        });
    }

    @Override
    public void getCode(String phone) {

        MineModel.getInstance().getCode(phone, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object response) {

                // No data is passed; the view only learns that the code request succeeded.
                mView.getCodeSuccess();
            }
        });
    }
}
