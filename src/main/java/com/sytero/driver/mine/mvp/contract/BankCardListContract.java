/*
 * Declares the view and presenter pair for a bank card list: the presenter's getCardList call is
 * answered by the view's getCardListSuccess with the card entities.
 */
package com.sytero.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.mine.entity.BankCardListEntity;

import java.util.List;

public interface BankCardListContract {
    interface View extends BaseContract.BaseView {
        void getCardListSuccess(List<BankCardListEntity> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getCardList();
    }
}
