/*
 * Serves a settings screen with three separate flows. getData loads a SettingEntity for display,
 * uploadSex sends the chosen sex and echoes it back, and uploadIcon uploads an avatar image in two
 * chained requests. Only the avatar flow shows a toast on failure, and each successful flow hands
 * its result to the view.
 */
package com.sytero.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.component_base.util.utilcode.util.ToastUtils;
import com.sytero.driver.mine.entity.SettingEntity;
import com.sytero.driver.mine.entity.UploadImageEntity;
import com.sytero.driver.mine.entity.UploadImageEntity2;
import com.sytero.driver.mine.mvp.contract.SettingContract;
import com.sytero.driver.mine.mvp.model.MineModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.presenter {

    @Override
    public void getData() {
        MineModel.getInstance().setting(new SimpleCallBack<SettingEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(SettingEntity response) {

                mView.getDataSuccess(response);
            }
        });
    }

    @Override
    public void uploadIcon(String fileUrl) {

        // First request: the image at the given path is wrapped in a File and uploaded.
        MineModel.getInstance().uploadHead(new File(fileUrl), new SimpleCallBack<UploadImageEntity>() {
            @Override
            public void onError(ApiException e) {

                ToastUtils.showShort("系统异常请稍后再试");
            }

            @Override
            public void onSuccess(UploadImageEntity response) {

                // Second request, started only after the first succeeds: element 0 of the first
                // response's upload list goes to the other uploadHead overload, which yields the
                // avatar. This step relies on that list holding at least one entry.
                MineModel.getInstance().uploadHead(response.getUpload_list().get(0), new SimpleCallBack<UploadImageEntity2>() {
                    @Override
                    public void onError(ApiException e) {

                        ToastUtils.showShort("系统异常请稍后再试");
                    }

                    @Override
                    public void onSuccess(UploadImageEntity2 response) {

                        // The view receives the avatar value from the second response, not the
                        // local file path.
                        mView.uploadIconSuccess(response.getAvatar());
                    }
                });
            }
        });
    }

    @Override
    public void uploadSex(final String sex) {
        MineModel.getInstance().changeSex(sex, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object response) {

                mView.uploadSexSuccess(sex);
            }
        });
    }
}
