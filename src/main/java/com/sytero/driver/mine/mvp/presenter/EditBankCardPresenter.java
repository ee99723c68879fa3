/*
 * Sends a bank card add or edit request through MineModel. Once the server accepts it, the
 * presenter shows a toast naming which action happened and tells the view to continue. The same
 * request serves both actions, and type selects between them.
 */
package com.sytero.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.component_base.util.utilcode.util.ToastUtils;
import com.sytero.driver.mine.mvp.contract.EditBankCardContract;
import com.sytero.driver.mine.mvp.model.MineModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class EditBankCardPresenter extends BasePresenter<EditBankCardContract.View> implements EditBankCardContract.Presenter {

    @Override
    public void addOrEditBankCard(int type, String bankUserName, String bankName, String cardNums, String bankId) {

        MineModel.getInstance().addOrEditBankCard(type, bankUserName, bankName, cardNums, bankId, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object response) {

                // Only type 1 counts as an edit and shows the card-edited toast; every other value
                // shows the card-added toast.
                if (type == 1) {
                    ToastUtils.showShort("银行卡编辑成功");
                } else {
                    ToastUtils.showShort("银行卡添加成功");
                }
                mView.addOrEditBankCardSuccess();
            }
        });
    }
}
