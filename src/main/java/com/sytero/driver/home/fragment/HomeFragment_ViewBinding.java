/*
 * Attaches HomeFragment's four view fields to views found by id in the given layout, and detaches
 * them again on unbind.
 */
package com.sytero.driver.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each lookup requires a view of the given type to exist under that id. The quoted field
        // name appears in the error when one does not.
        target.rlvRecord = Utils.findRequiredViewAsType(source, R.id.rlv_home, "field 'rlvRecord'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.unFinishedOrderTipView = Utils.findRequiredViewAsType(source, R.id.un_finished_order_tips, "field 'unFinishedOrderTipView'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from keeping references to views after they are
        // gone.
        target.rlvRecord = null;
        target.srlLayout = null;
        target.titleBar = null;
        target.unFinishedOrderTipView = null;
    }
}
