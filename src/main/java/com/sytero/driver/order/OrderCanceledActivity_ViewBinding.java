/*
 * Connects the views of an OrderCanceledActivity layout to that activity's fields and later
 * releases them. A binding fills every listed field once from a root view, and unbind nulls
 * exactly that set; no listeners are attached, so releasing needs nothing more.
 */
package com.sytero.driver.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class OrderCanceledActivity_ViewBinding implements Unbinder {
    private OrderCanceledActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or every required lookup fails.
     */
    public OrderCanceledActivity_ViewBinding(OrderCanceledActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws, naming the quoted field, if the id is missing or the view has
     * the wrong class; vLine2 is kept as a plain View, so it needs no type check.
     */
    public OrderCanceledActivity_ViewBinding(OrderCanceledActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        target.rlCarType = Utils.findRequiredViewAsType(source, R.id.rl_car_type, "field 'rlCarType'", RelativeLayout.class);
        target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
    }

    @Override
    public void unbind() {
        // Clearing this.target first means a second unbind call hits the null check and throws
        // rather than running again.
        OrderCanceledActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvTime = null;
        target.tvOrderSn = null;
        target.rvList = null;
        target.tvCarType = null;
        target.tvMark = null;
        target.rlCarType = null;
        target.vLine2 = null;
    }
}
