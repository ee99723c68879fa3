/*
 * Declares a presenter and view for the put-forward screen: getInfo is answered with a
 * PutForwardEntity through getInfoSuccess, and putForward sends an amount and bank id, answered by
 * putForwardSuccess.
 */
package com.sytero.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.mine.entity.PutForwardEntity;

public interface PutForwardContract {

    interface View extends BaseContract.BaseView {
        void getInfoSuccess(PutForwardEntity putForwardEntity);

        void putForwardSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getInfo();

        void putForward(String money, String bankId);
    }
}
