/*
 * Binds each recharge record entity to one row of the item layout by copying its title, content
 * and money strings into three text views.
 */
package com.sytero.driver.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytero.driver.R;
import com.sytero.driver.wallet.entity.WalletRechargeRecordEntity;

import java.util.List;

public class WalletRechargeRecordAdapter extends BaseQuickAdapter<WalletRechargeRecordEntity, BaseViewHolder> {
    public WalletRechargeRecordAdapter(List<WalletRechargeRecordEntity> data) {
        super(R.layout.item_wallet_recharge_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletRechargeRecordEntity item) {
        // Each setText returns the holder, so the three bindings chain in one statement.
        helper.setText(R.id.tv_title,item.getTitle()).setText(R.id.tv_content,item.getContent()).setText(R.id.tv_money,item.getMoney());

    }
}
