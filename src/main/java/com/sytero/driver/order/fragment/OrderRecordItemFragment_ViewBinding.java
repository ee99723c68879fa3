/*
 * Connects OrderRecordItemFragment's list, refresh layout and empty text fields to views in the
 * given layout, throwing if an id is missing or its view has another type. unbind clears all three
 * fields and the stored target.
 */
package com.sytero.driver.order.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sytero.driver.R;

public class OrderRecordItemFragment_ViewBinding implements Unbinder {
  private OrderRecordItemFragment target;

  public OrderRecordItemFragment_ViewBinding(OrderRecordItemFragment target, View source) {
    this.target = target;

    target.rlvRecord = Utils.findRequiredViewAsType(source, R.id.rlv_record, "field 'rlvRecord'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.emptyTxv = Utils.findRequiredViewAsType(source, R.id.textEmpty, "field 'emptyTxv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderRecordItemFragment target = this.target;
    // Clearing the target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRecord = null;
    target.srlLayout = null;
    target.emptyTxv = null;
  }
}
