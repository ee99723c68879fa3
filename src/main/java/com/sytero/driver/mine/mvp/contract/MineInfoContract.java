package com.sytero.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface MineInfoContract {

    interface presenter extends BaseContract.BasePresenter<View> {
        void submit(String type, String content);
    }

    interface View extends BaseContract.BaseView {
        /**
         * Passes back the submitted type so one view can tell which field was saved.
         */
        void submitSuccess(String type);
    }
}
