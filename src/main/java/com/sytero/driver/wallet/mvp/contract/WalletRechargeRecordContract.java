/*
 * Pairs the presenter and view interfaces for the recharge record list: the view calls getData
 * with an id and paging values, and the presenter replies through getDataSuccess.
 */
package com.sytero.driver.wallet.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.wallet.entity.WalletRechargeRecordEntity;

import java.util.List;

public interface WalletRechargeRecordContract {

    interface presenter extends BaseContract.BasePresenter<View> {
        void getData(String id, int page, int pageSize);


    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(List<WalletRechargeRecordEntity> bean);

    }
}
