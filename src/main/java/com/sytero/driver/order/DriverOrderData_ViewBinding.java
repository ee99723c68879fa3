/*
 * Connects each view field of DriverOrderData to its view and later releases them. The
 * one-argument constructor searches the activity window's decor view. The two-argument one looks
 * up twenty-one ids in the given source view and assigns them. unbind sets every one of those
 * fields back to null and can be called only once.
 */
package com.sytero.driver.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class DriverOrderData_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a second unbind is detected.
   */
  private DriverOrderData target;

  @UiThread
  public DriverOrderData_ViewBinding(DriverOrderData target) {
    // The decor view holds the whole window, so the content layout must already be set when this
    // runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain all twenty-one ids; the first missing one throws, and the fields after it
   * stay unassigned.
   */
  @UiThread
  public DriverOrderData_ViewBinding(DriverOrderData target, View source) {
    this.target = target;

    // Each lookup names its field, so a missing id or a view of the wrong class throws an
    // IllegalStateException naming that field rather than leaving the field null to fail later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    target.rvExpressDetail = Utils.findRequiredViewAsType(source, R.id.rv_express_detail, "field 'rvExpressDetail'", RecyclerView.class);
    target.tvOrderUrgent = Utils.findRequiredViewAsType(source, R.id.tv_order_urgent, "field 'tvOrderUrgent'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvNeedType = Utils.findRequiredViewAsType(source, R.id.tv_need_type, "field 'tvNeedType'", TextView.class);
    target.rlNeedType = Utils.findRequiredViewAsType(source, R.id.rl_need_type, "field 'rlNeedType'", RelativeLayout.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    target.tvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatesDesc = Utils.findRequiredViewAsType(source, R.id.tv_states_desc, "field 'tvStatesDesc'", TextView.class);
    target.llButtonOk = Utils.findRequiredViewAsType(source, R.id.ll_button_ok, "field 'llButtonOk'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvExtraDemand = Utils.findRequiredViewAsType(source, R.id.tv_extra_demand, "field 'tvExtraDemand'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DriverOrderData target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity before clearing the fields.
    this.target = null;

    // Every field assigned in the constructor is cleared here, so code that touches these views
    // after unbind gets a NullPointerException, and the activity no longer reaches the view tree
    // through them.
    target.titleBar = null;
    target.tvAppointment = null;
    target.rvExpressDetail = null;
    target.tvOrderUrgent = null;
    target.tvMark = null;
    target.tvWeight = null;
    target.tvSpecification = null;
    target.tvNeedType = null;
    target.rlNeedType = null;
    target.tvInsurance = null;
    target.ivAvatar = null;
    target.tvTitle = null;
    target.ivCall = null;
    target.rvMoney = null;
    target.tvPriceDetail = null;
    target.tvStatus = null;
    target.tvStatesDesc = null;
    target.llButtonOk = null;
    target.tv1 = null;
    target.tvCharge = null;
    target.tvExtraDemand = null;
  }
}
