/*
 * Binds the title bar and the RecyclerView of RegisterCarTypeActivity into its fields, and clears
 * both fields on unbind. A second call to unbind throws.
 */
package com.sytero.driver.login;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class RegisterCarTypeActivity_ViewBinding implements Unbinder {
  private RegisterCarTypeActivity target;

  public RegisterCarTypeActivity_ViewBinding(RegisterCarTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCarTypeActivity_ViewBinding(RegisterCarTypeActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a view of the wrong class fails here rather
    // than later in initWidget.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RegisterCarTypeActivity target = this.target;
    // The target is nulled before the views are cleared, so a second call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
  }
}
