/*
 * Binds the navigation screen's map view, avatar image and title text to fields of an
 * OrderNavigationActivity. It looks each one up by id under a root view, and unbind() sets them
 * back to null once.
 */
package com.sytero.driver.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.sytero.driver.R;

public class OrderNavigationActivity_ViewBinding implements Unbinder {
  private OrderNavigationActivity target;

  public OrderNavigationActivity_ViewBinding(OrderNavigationActivity target) {
    // The decor view is used as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderNavigationActivity_ViewBinding(OrderNavigationActivity target, View source) {
    this.target = target;

    target.mNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mNaviView'", AMapNaviView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderNavigationActivity target = this.target;
    // A second unbind is rejected, because target has been cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviView = null;
    target.mIvAvatar = null;
    target.mTvTitle = null;
  }
}
