/*
 * Binds the five views that HomePriceDetailActivity uses into its fields, and clears them again.
 * The one-argument constructor searches the activity window's decor view. findRequiredViewAsType
 * fails if an id is missing or has the wrong view type. unbind nulls its own target reference
 * before clearing the fields, so a second call throws IllegalStateException instead of running
 * twice.
 */
package com.sytero.driver.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class HomePriceDetailActivity_ViewBinding implements Unbinder {
  private HomePriceDetailActivity target;

  public HomePriceDetailActivity_ViewBinding(HomePriceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePriceDetailActivity_ViewBinding(HomePriceDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePriceDetailActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPrice = null;
    target.tvMileage = null;
    target.tvDescription = null;
    target.rvList = null;
  }
}
