/*
 * Fills the fragment's RecyclerView field from the inflated view when constructed, and clears it
 * on unbind. A second unbind finds target null and throws.
 */
package com.sytero.driver.wallet.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;

public class WalletRechargeRecordFragment_ViewBinding implements Unbinder {
  private WalletRechargeRecordFragment target;

  public WalletRechargeRecordFragment_ViewBinding(WalletRechargeRecordFragment target, View source) {
    this.target = target;

    target.rlvRecord = Utils.findRequiredViewAsType(source, R.id.rlv_record, "field 'rlvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WalletRechargeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRecord = null;
  }
}
