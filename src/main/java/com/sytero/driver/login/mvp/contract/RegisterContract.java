/*
 * Declares the registration screen and its presenter: the presenter runs the join request, the
 * code request, the final registration, image upload and the plate check, and it answers only
 * through these view callbacks.
 */
package com.sytero.driver.login.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.login.entity.RegisterRequestEntity;
import com.sytero.driver.login.entity.RegisterStep1Request;
import com.sytero.driver.login.entity.RegisterStep1Result;

public interface RegisterContract {

    interface RegisterView extends BaseContract.BaseView {
        void getJoinInfo(RegisterStep1Result result);

        void setImageData(int slot, String uri);
        /**
         * The body is empty by default, so a view that does not react to a passed plate check does
         * not need to override it.
         */
        default void next(){};
    }

    interface RegisterPresenter extends BaseContract.BasePresenter<RegisterView> {

        void joinNow(RegisterStep1Request request);

        void getCode(String phone, int type);

        void register(RegisterRequestEntity request);

        void uploadImage(int slot, String path);

        void verificationCarNum(String carNum);
    }
}
