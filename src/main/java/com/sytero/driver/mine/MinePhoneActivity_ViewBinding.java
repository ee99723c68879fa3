/*
 * Assigns and releases the five view fields of MinePhoneActivity. The one-argument constructor
 * searches the activity window's decor view. unbind first clears its own reference and then nulls
 * every bound field, so the activity no longer holds its views. A second unbind throws instead of
 * doing nothing.
 */
package com.sytero.driver.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class MinePhoneActivity_ViewBinding implements Unbinder {
  private MinePhoneActivity target;

  public MinePhoneActivity_ViewBinding(MinePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MinePhoneActivity_ViewBinding(MinePhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, and the quoted field name is used in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
  }

  @Override
  public void unbind() {
    MinePhoneActivity target = this.target;
    // A null target means unbind already ran, because it is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSubmit = null;
    target.tvPhone = null;
    target.tvCode = null;
    target.tvGetCode = null;
  }
}
