/*
 * Connects PutForwardActivity's view fields to views in its layout by id, and clears them again.
 * The one-argument constructor searches the window's decor view. unbind nulls every bound field
 * and may run only once.
 */
package com.sytero.driver.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class PutForwardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Its null value marks the bindings as already released.
   */
  private PutForwardActivity target;

  public PutForwardActivity_ViewBinding(PutForwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PutForwardActivity_ViewBinding(PutForwardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has the id or the view has another type. The quoted
    // field name appears in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etTakeMoney = Utils.findRequiredViewAsType(source, R.id.et_take_money, "field 'etTakeMoney'", EditText.class);
    target.tvTakeAll = Utils.findRequiredViewAsType(source, R.id.tv_take_all, "field 'tvTakeAll'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.tvPutForward = Utils.findRequiredViewAsType(source, R.id.tv_put_forward, "field 'tvPutForward'", TextView.class);
    target.llChooseCard = Utils.findRequiredViewAsType(source, R.id.ll_choose_card, "field 'llChooseCard'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvMoneyLabel = Utils.findRequiredViewAsType(source, R.id.tv_money_label, "field 'tvMoneyLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PutForwardActivity target = this.target;
    // A second call throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvMoney = null;
    target.etTakeMoney = null;
    target.tvTakeAll = null;
    target.tvBankCard = null;
    target.tvPutForward = null;
    target.llChooseCard = null;
    target.llLayout = null;
    target.tvMoneyLabel = null;
  }
}
