/*
 * Draws one route stop per AddressItemEntity in a shared address-row layout. The mode fixed at
 * construction chooses which badges, dots and texts appear. Every row first hides the delete
 * button and distance text and hides the divider on the last row. The mode's branch then fills the
 * stop's local and address strings and marks the first and last stops apart from middle ones.
 */
package com.sytero.driver.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytero.driver.R;
import com.sytero.driver.home.entity.AddressItemEntity;

import java.util.List;

public class OrderDetailExpressAdapter extends BaseQuickAdapter<AddressItemEntity, BaseViewHolder> {

    /**
     * These are the display modes the constructor accepts. Any other value, including the default
     * 0, runs only the shared setup at the top of convert.
     */
    public static final int EXPRESS_TYPE = 1;
    public static final int ADDRESS_TYPE = 2;
    public static final int CANCELED_TYPE = 3;
    public static final int ORDERS_DETAIL_TYPE = 4;
    private int type = 0;
    private String mDistance = "";

    public OrderDetailExpressAdapter(List<AddressItemEntity> data, int type) {
        super(R.layout.activity_main_address_item, data);
        this.type = type;
    }

    /**
     * The value is read when the first row is bound, so a new value appears only once that row is
     * bound again.
     */
    public void setDistance(String distance) {
        mDistance = distance;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressItemEntity item) {
        // Reset on every row, so that only row 0 in ORDERS_DETAIL_TYPE ends up showing the
        // distance.
        helper.setGone(R.id.tv_delete, false)
                .setGone(R.id.tv_distant, false);
        // With five rows, positions 0 to 3 show the divider and position 4 hides it.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.setGone(R.id.v_line, false);
        } else {
            helper.setGone(R.id.v_line, true);
        }

        switch (type) {
            // No start or end badge in this mode: the dot is shown and tv_start_area is made
            // visible.
            case EXPRESS_TYPE:
                helper.setGone(R.id.id_send, false)
                        .setGone(R.id.tv_center_dian, true)
                        .setGone(R.id.tv_text, true)
                        .setVisible(R.id.tv_start_area, true);
                helper.setText(R.id.tv_start_address, item.getLocal())
                        .setText(R.id.tv_start_area, item.getAddress());
                break;
            case ADDRESS_TYPE:
                helper.setGone(R.id.id_send, true).setGone(R.id.tv_center_dian, false);
                helper.setText(R.id.tv_start_address, item.getAddress())
                        .setText(R.id.tv_start_area, item.getLocal());
                // Position 0 gets the start badge and the last data index gets the end badge. Any
                // middle stop hides the badge and shows the plain dot instead.
                if (helper.getAdapterPosition() == 0) {
                    helper.setBackgroundRes(R.id.id_send, R.drawable.home_icon_start_base).
                            setText(R.id.id_send, "起");
                } else if (helper.getAdapterPosition() == getData().size() - 1) {
                    helper.setBackgroundRes(R.id.id_send, R.drawable.home_icon_end_base).
                            setText(R.id.id_send, "止");
                } else {
                    helper.setGone(R.id.id_send, false)
                            .setVisible(R.id.tv_center_dian, true);
                }
                break;
            // The badge is hidden on every row; only the dot's drawable sets the first stop apart
            // from all the others.
            case CANCELED_TYPE:
                helper.setGone(R.id.id_send, false)
                        .setGone(R.id.tv_center_dian, true)
                        .setText(R.id.tv_start_area, item.getLocal())
                        .setText(R.id.tv_start_address, item.getAddress());
                if (helper.getAdapterPosition() == 0) {
                    helper.setBackgroundRes(R.id.tv_center_dian, R.drawable.bg_address_dian_start);
                } else {
                    helper.setBackgroundRes(R.id.tv_center_dian, R.drawable.bg_address_dian_end);
                }
                break;
            case ORDERS_DETAIL_TYPE:
                helper.setText(R.id.tv_start_area, item.getLocal())
                        .setText(R.id.tv_start_address, item.getAddress());
                // The first stop gets the departure badge, no dot, and the distance text from
                // setDistance.
                if (helper.getAdapterPosition() == 0) {
                    helper.setBackgroundRes(R.id.id_send, R.drawable.home_icon_start_base)
                            .setText(R.id.id_send, "发")
                            .setGone(R.id.tv_center_dian, false)
                            .setGone(R.id.tv_distant, true)
                            .setText(R.id.tv_distant, mDistance)
                            .setGone(R.id.id_send, true);
                } else {
                    // The last stop gets the receiving badge; middle stops show only the dot.
                    if (helper.getAdapterPosition() == getItemCount() - 1) {
                        helper.setBackgroundRes(R.id.id_send, R.drawable.home_icon_end_base)
                                .setText(R.id.id_send, "收")
                                .setGone(R.id.tv_center_dian, false)
                                .setGone(R.id.id_send, true);
                    } else {
                        helper.setGone(R.id.id_send, false)
                            .setGone(R.id.tv_center_dian, true);
                    }
                }
                break;
        }
    }
}
