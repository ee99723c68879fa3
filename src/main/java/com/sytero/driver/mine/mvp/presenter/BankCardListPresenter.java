/*
 * Fetches the user's bank card list through the shared MineModel instance and passes the returned
 * list to the attached view. Each getCardList call makes one request, and no state is kept between
 * calls.
 */
package com.sytero.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.mine.entity.BankCardListEntity;
import com.sytero.driver.mine.mvp.contract.BankCardListContract;
import com.sytero.driver.mine.mvp.model.MineModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class BankCardListPresenter extends BasePresenter<BankCardListContract.View> implements BankCardListContract.Presenter {

    @Override
    public void getCardList() {

        MineModel.getInstance().myBankCard(new SimpleCallBack<List<BankCardListEntity>>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(List<BankCardListEntity> response) {

                // The list goes to the view as the request returned it, with no filtering or
                // reordering here.
                mView.getCardListSuccess(response);
            }
        });
    }
}
