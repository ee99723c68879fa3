/*
 * Finds the activity's three views by id, stores them in its fields, and clears those fields again
 * on unbind.
 */
package com.sytero.driver.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class SettingPswActivity_ViewBinding implements Unbinder {
  private SettingPswActivity target;

  public SettingPswActivity_ViewBinding(SettingPswActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPswActivity_ViewBinding(SettingPswActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view is not of the given class, so a
    // layout mismatch fails here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingPswActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;
    target.tvOk = null;
  }
}
