/*
 * Connects the edit screen's title bar, name, bank and card-number inputs, submit button and root
 * layout to the activity's fields, and nulls them on unbind. Views are looked up from the window's
 * decor view unless a root view is passed in.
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

public class EditBankCardActivity_ViewBinding implements Unbinder {
  private EditBankCardActivity target;

  public EditBankCardActivity_ViewBinding(EditBankCardActivity target) {
    // The decor view is used as the root, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditBankCardActivity_ViewBinding(EditBankCardActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", EditText.class);
    // The tv_bank_name view is cast to EditText, so that view in the layout has to be an EditText
    // or binding fails.
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'etBankName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditBankCardActivity target = this.target;
    // target is cleared before the fields, so a repeated call fails at once instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so that the activity no longer holds its views after unbind.
    target.titlebar = null;
    target.etCardName = null;
    target.etBankName = null;
    target.etCardNum = null;
    target.tvSubmit = null;
    target.llLayout = null;
  }
}
