/*
 * Lists an order's price breakdown, one row per MoneyListBean.
 */
package com.sytero.driver.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytero.driver.R;
import com.sytero.driver.order.entity.OrderDetailEntity;

import java.util.List;

public class OrderMoneyDetailAdapter extends BaseQuickAdapter<OrderDetailEntity.MoneyListBean, BaseViewHolder> {
    public OrderMoneyDetailAdapter(List<OrderDetailEntity.MoneyListBean> data) {
        super(R.layout.activity_main_price_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailEntity.MoneyListBean item) {
        // Title and amount are shown exactly as given; the amount string is neither formatted nor
        // parsed here.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_value, item.getMoney());
    }
}
