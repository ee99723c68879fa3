/*
 * Declares a presenter and view for submitting a nickname, with submitSuccess giving a nickname
 * string to the view.
 */
package com.sytero.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface MineNickNameContract {

    interface presenter extends BaseContract.BasePresenter<View> {
        void submit(String nickName);
    }

    interface View extends BaseContract.BaseView {
        void submitSuccess(String nickName);
    }
}
