/*
 * Fills each order row from an OrderList entry, adding a label prefix to the time and a unit
 * suffix to the distance. Taps on the grab button go to the adapter's child-click listener.
 */
package com.sytero.driver.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytero.driver.R;
import com.sytero.driver.home.entity.HomeEntity;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeEntity.OrderList, BaseViewHolder> {

    public HomeAdapter(List<HomeEntity.OrderList> datas) {
        super(R.layout.item_home, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.OrderList item) {

        helper.setText(R.id.tv_time, "预约时间："+item.getUse_time())
            .setText(R.id.tv_loc, item.getDistance()+"公里")
            .setText(R.id.tv_adr_start, item.getStart())
            .setText(R.id.tv_adr_start_2, item.getStart_address())
            .setText(R.id.tv_adr_end, item.getEnd())
            .setText(R.id.tv_adr_end_2, item.getEnd_address())
            .setText(R.id.tv_order_money, item.getMoney())
            .addOnClickListener(R.id.tv_grab);

        // Only is_urgent == 1 shows the urgent tag with its text and background, and any other
        // value hides it. The else branch is needed because a recycled row may still carry the tag
        // from an urgent order. setVisible(false) keeps the tag's space reserved rather than
        // collapsing it.
        if (item.getIs_urgent() == 1) {
            helper.setVisible(R.id.tv_order_state, true);
            helper.setText(R.id.tv_order_state, "加急订单");
            helper.setBackgroundRes(R.id.tv_order_state, R.drawable.order_label_orangered);
        } else {
            helper.setVisible(R.id.tv_order_state, false);
        }
    }

}
