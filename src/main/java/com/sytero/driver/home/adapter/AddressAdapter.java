/*
 * Binds each stop of a route to one row and picks its marker by position: the first row is the
 * start, the last row is the end, and rows between show a center dot. Taps on the delete control
 * go to the adapter's child-click listener.
 */
package com.sytero.driver.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytero.driver.R;
import com.sytero.driver.home.entity.AddressItemEntity;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressItemEntity, BaseViewHolder> {

    public AddressAdapter(List<AddressItemEntity> datas) {
        super(R.layout.activity_main_address_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressItemEntity item) {
        int position = helper.getAdapterPosition();

        helper.addOnClickListener(R.id.tv_delete);
        // setGone(id, false) hides a view entirely. With a single stop, index 0 is also the last
        // index, and this start branch wins.
        if (position == 0) {
            helper.setGone(R.id.tv_center_dian, false)
                .setGone(R.id.id_send, true)
                .setGone(R.id.v_line, true)
                .setGone(R.id.tv_delete, false)
                .setBackgroundRes(R.id.id_send, R.drawable.home_icon_start_base)
                .setText(R.id.id_send, "发");

        } else if (position == getItemCount() - 1) {
            helper.setGone(R.id.tv_center_dian, false)
                .setGone(R.id.id_send, true)
                .setGone(R.id.v_line, false)
                .setGone(R.id.tv_delete, true)
                .setBackgroundRes(R.id.id_send, R.drawable.home_icon_end_base)
                .setText(R.id.id_send, "收");
        }
        else{
            helper.setGone(R.id.tv_center_dian, true)
                .setGone(R.id.id_send, false)
                .setGone(R.id.v_line, true)
                .setGone(R.id.tv_delete, true);
        }

        // This runs after the branch above and overrides it, so deletion starts at the third stop.
        // With three stops, rows 0 and 1 hide delete and only row 2 shows it.
        if (position == 0 || position == 1) helper.setGone(R.id.tv_delete, false);

        helper.setText(R.id.tv_start_area, item.getLocal())
            .setText(R.id.tv_start_address, item.getAddress());
    }

}
