/*
 * Renders one order history row per OrderRecordEntity, showing order number, time, goods, route,
 * price and, when present, the driver's amount. The status and urgent flag together pick the label
 * text and colour. The delete button appears only for completed orders, and its taps reach the
 * owning list's item-child click listener.
 */
package com.sytero.driver.order.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytero.driver.R;
import com.sytero.driver.order.entity.OrderRecordEntity;

import java.util.List;

public class OrderRecordAdapter extends BaseQuickAdapter<OrderRecordEntity, BaseViewHolder> {

    public OrderRecordAdapter(List<OrderRecordEntity> data) {
        super(R.layout.item_order_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRecordEntity item) {

        // Delete starts hidden on each row. It is registered for child clicks so that a tap on it
        // reaches the listener.
        helper.setText(R.id.tv_order_id, item.getOrder_sn())
                .setText(R.id.tv_order_date, item.getUse_time())
                .setText(R.id.tv_goods_type, item.getGoods_type())
                .setText(R.id.tv_adr_start, item.getStart())
                .setText(R.id.tv_adr_end, item.getEnd())
                .setText(R.id.tv_order_money, item.getMoney())
                .setGone(R.id.tv_delete_order, false)
                .addOnClickListener(R.id.tv_delete_order);
        // getDriver_money returns empty unless the stored amount parses to more than zero, so
        // "0.00" hides this row.
        if (TextUtils.isEmpty(item.getDriver_money())) {
            helper.setGone(R.id.ll_real_money,false);
        }else {
            helper.setVisible(R.id.ll_real_money,true);
            helper.setText(R.id.tv_real_order_money, item.getDriver_money());
        }

        // The urgent text is disabled only for a pending urgent order (status 1, is_urgent 1);
        // every other row gets the plain text and is enabled.
        if (item.getStatus() == 1 && item.getIs_urgent() == 1) {
            helper.setText(R.id.tv_order_urgent, "客户已加急");
            helper.getView(R.id.tv_order_urgent).setEnabled(false);
        } else {
            helper.setText(R.id.tv_order_urgent, "否");
            helper.getView(R.id.tv_order_urgent).setEnabled(true);
        }
        // Status 3 is checked first and is the only one that shows delete; status 1 splits on the
        // urgent flag. A status other than 1, 2, 3 or -1 leaves the label text and background
        // untouched.
        if (item.getStatus() == 3) {
            helper.setText(R.id.tv_order_state, "已完成");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_blue);
            helper.setGone(R.id.tv_delete_order, true);
        } else if (item.getStatus() == 1 && item.getIs_urgent() == 1) {
            helper.setText(R.id.tv_order_state, "加急单");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_orangered);
        } else if (item.getStatus() == 1 && item.getIs_urgent() != 1) {
            helper.setText(R.id.tv_order_state, "待运送");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_blue);
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_order_state, "运送中");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_green);
        } else if (item.getStatus() == -1) {
            helper.setText(R.id.tv_order_state, "已取消");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_cancel);
        }
    }
}
