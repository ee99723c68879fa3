/*
 * Binds WebViewActivity's five annotated view fields by id and clears them on unbind. Lookups
 * start from the activity's decor view unless another root view is passed.
 * Utils.findRequiredViewAsType throws if a view is missing or has another type, naming the field
 * in its message.
 */
package com.sytero.driver.wiget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.agreeView = Utils.findRequiredViewAsType(source, R.id.ll_agree_view, "field 'agreeView'", LinearLayout.class);
    target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'agreeBtn'", TextView.class);
    target.disAgreeBtn = Utils.findRequiredViewAsType(source, R.id.tv_disagree, "field 'disAgreeBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind fails, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.linearLayout = null;
    target.agreeView = null;
    target.agreeBtn = null;
    target.disAgreeBtn = null;
  }
}
