/*
 * Declares a presenter and view for submitting a password, where submitSuccess receives a password
 * string.
 */
package com.sytero.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface SettingPswContract {

    interface presenter extends BaseContract.BasePresenter<View> {
        void submit(String psw);
    }

    interface View extends BaseContract.BaseView {
        void submitSuccess(String psw);
    }
}
