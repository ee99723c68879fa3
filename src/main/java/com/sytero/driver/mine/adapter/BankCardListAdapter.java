/*
 * Binds each bank card to a row that shows the bank name with the last four characters of the card
 * number in brackets.
 */
package com.sytero.driver.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytero.driver.R;
import com.sytero.driver.mine.entity.BankCardListEntity;

import java.util.List;

public class BankCardListAdapter extends BaseQuickAdapter<BankCardListEntity, BaseViewHolder> {

    public BankCardListAdapter(List<BankCardListEntity> datas) {
        super(R.layout.item_my_bank_card, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardListEntity item) {
        String cardNum = item.getCard_nums();
        int length = cardNum.length();
        int index = 4;
        // For "1234567890" (length 10), substring(6, 10) gives "7890"; a number of four or fewer
        // characters is shown whole.
        String num = length > index ? cardNum.substring(length - index, length) : cardNum;
        helper.setText(R.id.tv_bank_card_name, item.getBank_name() + "(" + num + ")");
    }
}
