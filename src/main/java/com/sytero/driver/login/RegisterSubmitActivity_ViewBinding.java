/*
 * Binds the title bar, the image and the two text views of RegisterSubmitActivity into its fields,
 * and clears them all on unbind. The one-argument constructor searches the activity's window, so
 * the content view must already be set. Unbinding twice throws, because the first call drops the
 * target.
 */
package com.sytero.driver.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class RegisterSubmitActivity_ViewBinding implements Unbinder {
  private RegisterSubmitActivity target;

  public RegisterSubmitActivity_ViewBinding(RegisterSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSubmitActivity_ViewBinding(RegisterSubmitActivity target, View source) {
    this.target = target;

    // Every lookup is required and typed, so a missing id or a view of another class throws with
    // the quoted field name.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterSubmitActivity target = this.target;
    // The target reference is cleared first, which turns any later unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imageView = null;
    target.textView2 = null;
    target.textView3 = null;
  }
}
