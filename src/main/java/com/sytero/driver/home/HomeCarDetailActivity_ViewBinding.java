/*
 * Binds HomeCarDetailActivity's title bar and content text view by id, searching the window's
 * decor view when only the activity is given. Each lookup throws if the view is missing or has the
 * wrong type. unbind nulls both fields, and a second call throws IllegalStateException.
 */
package com.sytero.driver.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class HomeCarDetailActivity_ViewBinding implements Unbinder {
  private HomeCarDetailActivity target;

  public HomeCarDetailActivity_ViewBinding(HomeCarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeCarDetailActivity_ViewBinding(HomeCarDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvContent = null;
  }
}
