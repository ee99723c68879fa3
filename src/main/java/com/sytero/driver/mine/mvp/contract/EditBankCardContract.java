/*
 * Declares the view and presenter pair for saving a bank card: addOrEditBankCard takes the card
 * fields plus a type, and the view hears back through addOrEditBankCardSuccess.
 */
package com.sytero.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface EditBankCardContract {
    interface View extends BaseContract.BaseView {
        void addOrEditBankCardSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void addOrEditBankCard(int type, String bankUserName, String bankName, String cardNums, String bankId);
    }
}
