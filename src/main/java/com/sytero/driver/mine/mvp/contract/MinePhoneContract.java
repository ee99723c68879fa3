/*
 * Declares a presenter and view for changing a phone number: getCode asks for a code for a mobile,
 * submit takes the mobile plus a code, and each has its own success callback.
 */
package com.sytero.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface MinePhoneContract {

    interface presenter extends BaseContract.BasePresenter<View> {
        void submit(String mobile, String code);

        void getCode(String mobile);
    }

    interface View extends BaseContract.BaseView {
        void submitSuccess(String phone);


        void getCodeSuccess();
    }
}
