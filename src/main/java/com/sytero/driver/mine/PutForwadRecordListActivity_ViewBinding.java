/*
 * Assigns and releases the two view fields of PutForwadRecordListActivity, found under the
 * activity window's decor view by default. unbind nulls them after clearing its own target, so a
 * second call throws.
 */
package com.sytero.driver.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class PutForwadRecordListActivity_ViewBinding implements Unbinder {
  private PutForwadRecordListActivity target;

  public PutForwadRecordListActivity_ViewBinding(PutForwadRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PutForwadRecordListActivity_ViewBinding(PutForwadRecordListActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another class. The quoted name here
    // is "titlebar", matching the field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvBankCard = Utils.findRequiredViewAsType(source, R.id.rlv_bank_card, "field 'rlvBankCard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PutForwadRecordListActivity target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvBankCard = null;
  }
}
