/*
 * Binds the OrderConfirmCertification layout's views to the activity's fields and routes taps on
 * the OK view to its onClick. The constructor finds each required view and installs the click
 * listener; unbind reverses both, clearing the fields and detaching the listener, and may run only
 * once.
 */
package com.sytero.driver.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class OrderConfirmCertification_ViewBinding implements Unbinder {
    private OrderConfirmCertification target;

    /**
     * Kept so unbind can detach the listener after the activity's field is nulled.
     */
    private View tvOkView;

    public OrderConfirmCertification_ViewBinding(OrderConfirmCertification target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderConfirmCertification_ViewBinding(final OrderConfirmCertification target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        View view;
        // Looked up as a plain View first because the same view is both stored in a field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        // The debouncing listener drops repeat taps that arrive before the main thread runs again,
        // so one quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderConfirmCertification target = this.target;
        // A second unbind throws here because this.target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvOk = null;
        target.rvList = null;
        target.tvLimit = null;

        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
