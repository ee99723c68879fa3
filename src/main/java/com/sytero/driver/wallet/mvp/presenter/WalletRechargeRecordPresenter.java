/*
 * Answers each getData request synchronously by building a list and passing it straight back to
 * the view.
 */
package com.sytero.driver.wallet.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.wallet.entity.WalletRechargeRecordEntity;
import com.sytero.driver.wallet.mvp.contract.WalletRechargeRecordContract;

import java.util.ArrayList;
import java.util.List;

public class WalletRechargeRecordPresenter extends BasePresenter<WalletRechargeRecordContract.View> implements WalletRechargeRecordContract.presenter {
    @Override
    public void getData(String id, int page, int pageSize) {
        List<WalletRechargeRecordEntity> beans = new ArrayList<>();
        // Makes ten entities, each titled from the id and page, with fixed date text and an amount
        // from 0 to 999; ten rows keep load-more enabled.
        for (int i = 0; i < 10; i++) {
            beans.add(new WalletRechargeRecordEntity(id + "--订单流水--" + page, "2019年4月12日 18:22", "￥" + (int)(Math.random() * 1000)));
        }
        mView.getDataSuccess(beans);
    }
}
