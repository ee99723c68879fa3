/*
 * Looks up the fragment's seventeen views under a given root view and stores them in its fields,
 * then nulls them all on unbind.
 */
package com.sytero.driver.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.component_base.widget.CircleImageView.CircleImageView;
import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Every lookup is made under source, the root view passed in, and not under the activity's
   * window.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong class, and the
    // message names the field, for example 'titleBar'.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvMoneyRecord = Utils.findRequiredViewAsType(source, R.id.tv_money_record, "field 'tvMoneyRecord'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'tvMoneyCount'", TextView.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", LinearLayout.class);
    target.llMyCar = Utils.findRequiredViewAsType(source, R.id.ll_my_car, "field 'llMyCar'", LinearLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    // The last lookup binds llGoCharger, whose taps start the permission request and then the
    // charger search.
    target.llGoCharger = Utils.findRequiredViewAsType(source, R.id.ll_go_charger, "field 'llGoCharger'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the fragment.
    this.target = null;

    // Clearing every field stops the fragment from holding views after unbind; code that reads
    // these fields after this point would get null.
    target.titleBar = null;
    target.ivUserHead = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvMoneyRecord = null;
    target.tvOrderCount = null;
    target.tvMoneyCount = null;
    target.tvWithdrawal = null;
    target.tvToday = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvGood = null;
    target.center = null;
    target.llMyCar = null;
    target.llService = null;
    target.llAbout = null;
    target.llGoCharger = null;
  }
}
