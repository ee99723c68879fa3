/*
 * Shows a price breakdown as one row per entry, with the entry title in the name view and its
 * money string in the value view, both passed through without formatting.
 */
package com.sytero.driver.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytero.driver.R;
import com.sytero.driver.home.entity.PriceDetailEntity;

import java.util.List;

public class PriceDetailAdapter extends BaseQuickAdapter<PriceDetailEntity.ListBean, BaseViewHolder> {

    public PriceDetailAdapter(List<PriceDetailEntity.ListBean> datas) {
        super(R.layout.activity_main_price_detail_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceDetailEntity.ListBean item) {
        helper.setText(R.id.tv_name, item.getTitle())
            .setText(R.id.tv_value, item.getMoney());

    }

}
