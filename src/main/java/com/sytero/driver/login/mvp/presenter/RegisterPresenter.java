/*
 * Runs the driver registration flow against RegisterModel and UtilsModel. joinNow sends the first
 * step and passes its result to the view, and register sends the second step. uploadImage returns
 * an image URL tagged with its slot, and verificationCarNum moves the view on. Each call is
 * asynchronous and reports only success to the view.
 */
package com.sytero.driver.login.mvp.presenter;

import android.text.TextUtils;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.component_base.util.UploadEntity;
import com.sytero.driver.configuration.UtilsModel;
import com.sytero.driver.login.entity.RegisterRequestEntity;
import com.sytero.driver.login.entity.RegisterStep1Request;
import com.sytero.driver.login.entity.RegisterStep1Result;
import com.sytero.driver.login.mvp.RegisterModel;
import com.sytero.driver.login.mvp.contract.RegisterContract;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenter {
    @Override
    public void joinNow(RegisterStep1Request request) {
        RegisterModel.getInstance().registerStep1(request, new SimpleCallBack<RegisterStep1Result>() {
            @Override
            public void onSuccess(RegisterStep1Result response) {
                mView.getJoinInfo(response);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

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
    public void register(RegisterRequestEntity request) {
        RegisterModel.getInstance().registerStep2(request, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                // Reuses getJoinInfo with null to signal that step two succeeded, so a view's
                // getJoinInfo must accept null.
                mView.getJoinInfo(null);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    public void uploadImage(int slot, String path) {
        UtilsModel.getInstance().upload(path, new SimpleCallBack<UploadEntity>() {
            @Override
            public void onSuccess(UploadEntity entity) {
                // Takes the first URL from the upload list. If that URL is empty, the method stops
                // here and the view is not called.
                String imgUrl = entity.getUpload_list().get(0);
                if (TextUtils.isEmpty(imgUrl)) return;
                mView.setImageData(slot, imgUrl);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    public void verificationCarNum(String carNum) {
        UtilsModel.getInstance().verificationCarNum(carNum, new SimpleCallBack<Object>() {

            @Override
            public void onSuccess(Object response) {
                // Success only calls next, which RegisterView leaves as a no-op unless the view
                // overrides it.
                mView.next();
            }
        });
    }
}
