/*
 * Connects ServiceActivity's bound fields, including the title bar, the rows, the phone text and
 * the image, to views found by id. unbind sets each of them back to null so the activity stops
 * holding them.
 */
package com.sytero.driver.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class ServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Being null means the fields were already
   * released.
   */
  private ServiceActivity target;

  public ServiceActivity_ViewBinding(ServiceActivity target) {
    // With no root given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type. The field name in
    // quotes labels that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.llCallCar = Utils.findRequiredViewAsType(source, R.id.ll_call_car, "field 'llCallCar'", LinearLayout.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.llAfterSale = Utils.findRequiredViewAsType(source, R.id.ll_after_sale, "field 'llAfterSale'", LinearLayout.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.tvServiceMobile = Utils.findRequiredViewAsType(source, R.id.tv_service_mobile, "field 'tvServiceMobile'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivOline = Utils.findRequiredViewAsType(source, R.id.iv_oline, "field 'ivOline'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceActivity target = this.target;
    // unbind works once. A repeat call throws because target was cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llCallCar = null;
    target.llMoney = null;
    target.llAfterSale = null;
    target.llOther = null;
    target.tvServiceMobile = null;
    target.llTop = null;
    target.ivOline = null;
  }
}
