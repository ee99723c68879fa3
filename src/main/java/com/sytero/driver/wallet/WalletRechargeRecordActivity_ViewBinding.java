/*
 * Fills WalletRechargeRecordActivity's title bar, tab layout and pager fields by id lookup under a
 * root view, casting each to its field type. unbind sets them back to null.
 */
package com.sytero.driver.wallet;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class WalletRechargeRecordActivity_ViewBinding implements Unbinder {
  private WalletRechargeRecordActivity target;

  public WalletRechargeRecordActivity_ViewBinding(WalletRechargeRecordActivity target) {
    // Binds against the window's decor view, which must already hold the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public WalletRechargeRecordActivity_ViewBinding(WalletRechargeRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WalletRechargeRecordActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three view references are dropped; the fragments list is left as it is.
    target.titleBar = null;
    target.xTablayout = null;
    target.viewPager = null;
  }
}
