/*
 * Declares a presenter and view for submitting a real name and ID number, where submitSuccess
 * hands a real name string to the view.
 */
package com.sytero.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface MineInfoContract {

    interface presenter extends BaseContract.BasePresenter<View> {
        void submit(String realName, String idNum);
    }

    interface View extends BaseContract.BaseView {
        void submitSuccess(String realName);
    }
}
