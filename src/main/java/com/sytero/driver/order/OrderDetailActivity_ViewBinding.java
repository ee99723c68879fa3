/*
 * Binds the order-detail screen's views to the matching fields of an OrderDetailActivity, and
 * later clears them. The constructor looks up each view by resource id under a root view, casts it
 * and assigns it to a package-visible field of the activity. unbind() reverses this by setting
 * every one of those fields back to null. The stored target doubles as a bound flag, so unbind()
 * may be called only once per binding.
 */
package com.sytero.driver.order;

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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind() sets it to null so that a second call is
   * detected and rejected.
   */
  private OrderDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is looked up under source, so source may be any view that contains the whole detail
   * layout, for example an inflated root.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class, and the quoted field description goes into that error. A missing view stops the
    // binding instead of leaving a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivExpress = Utils.findRequiredViewAsType(source, R.id.iv_express, "field 'ivExpress'", ImageView.class);
    target.rvExpressDetail = Utils.findRequiredViewAsType(source, R.id.rv_express_detail, "field 'rvExpressDetail'", RecyclerView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    target.tvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tvStatusDesc'", TextView.class);
    target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvNeedType = Utils.findRequiredViewAsType(source, R.id.tv_need_type, "field 'tvNeedType'", TextView.class);
    target.rlNeedType = Utils.findRequiredViewAsType(source, R.id.rl_need_type, "field 'rlNeedType'", RelativeLayout.class);
    // The field and id names differ here (tvExtra against tv_extra_demand), as they do for
    // realMoneyLl and realOrderMoney below. Renaming either side needs this line kept in step.
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_extra_demand, "field 'tvExtra'", TextView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.llButtonOk = Utils.findRequiredViewAsType(source, R.id.ll_button_ok, "field 'llButtonOk'", LinearLayout.class);
    target.rvConfirmImage = Utils.findRequiredViewAsType(source, R.id.rv_confirm_image, "field 'rvConfirmImage'", RecyclerView.class);
    target.realMoneyLl = Utils.findRequiredViewAsType(source, R.id.ll_real_money, "field 'realMoneyLl'", LinearLayout.class);
    target.realOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_order_money, "field 'realOrderMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Fails fast on a second unbind instead of silently writing null to fields of an activity that
    // may already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the activity
    // once this method returns.
    this.target = null;

    target.titleBar = null;
    target.ivExpress = null;
    target.rvExpressDetail = null;
    target.tvOrderNum = null;
    target.rvAddress = null;
    target.ivAvatar = null;
    target.tvTitle = null;
    target.ivCall = null;
    target.rvMoney = null;
    target.tvPriceDetail = null;
    target.tvStatus = null;
    target.tvStatusDesc = null;
    target.tvAppointment = null;
    target.tvMark = null;
    target.tvWeight = null;
    target.tvSpecification = null;
    target.tvNeedType = null;
    target.rlNeedType = null;
    target.tvExtra = null;
    target.tvInsurance = null;
    target.tv1 = null;
    target.tvCharge = null;
    target.llButtonOk = null;
    target.rvConfirmImage = null;
    target.realMoneyLl = null;
    target.realOrderMoney = null;
  }
}
