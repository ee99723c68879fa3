/*
 * Drives the forgotten-password screen by passing its input to UtilsModel and LoginModel. On
 * success it tells the bound view which step finished, through stepVerification or stepModify.
 * Those two calls are its only output, because every error callback is empty and leaves the screen
 * where it is.
 */
package com.sytero.driver.login.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.configuration.UtilsModel;
import com.sytero.driver.login.mvp.LoginModel;
import com.sytero.driver.login.mvp.contract.LoginContract;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class ForgetAndModifyPresenter extends BasePresenter<LoginContract.ForgetAndModifyView> implements LoginContract.ForgetAndModifyPresenter {

    @Override
    public void getCode(String phone, int type) {
        UtilsModel.getInstance().getCode(phone, type, new SimpleCallBack<Object>() {

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object response) {

            }
        });
    }

    @Override
    public void verification(String phone, String code, String idCard) {
        LoginModel.getInstance().forgetVerification(phone, code, idCard, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                mView.stepVerification();
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    public void modify(String phone, String code, String idCard, String newPass, String confirmPass) {
        LoginModel.getInstance().forgetVerification(phone, code, idCard, newPass, confirmPass, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                mView.stepModify();
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
