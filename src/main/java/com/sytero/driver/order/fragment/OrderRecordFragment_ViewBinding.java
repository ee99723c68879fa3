/*
 * Connects OrderRecordFragment's tab strip and pager fields to views in the given layout, throwing
 * if either id is missing or its view has another type. unbind clears both fields and the stored
 * target.
 */
package com.sytero.driver.order.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.sytero.driver.R;

public class OrderRecordFragment_ViewBinding implements Unbinder {
  private OrderRecordFragment target;

  public OrderRecordFragment_ViewBinding(OrderRecordFragment target, View source) {
    this.target = target;

    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderRecordFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.viewPager = null;
  }
}
