/*
 * Binds ChargesActivity's seven view fields to layout views by id and clears them on unbind. The
 * one-argument constructor searches from the window's decor view. Each lookup throws if the id is
 * missing or the view has another type, naming the field in the message. unbind works only once:
 * target is set to null, so a second call throws IllegalStateException.
 */
package com.sytero.driver.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.sytero.driver.R;

public class ChargesActivity_ViewBinding implements Unbinder {
  private ChargesActivity target;

  public ChargesActivity_ViewBinding(ChargesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargesActivity_ViewBinding(ChargesActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.bannerPager = Utils.findRequiredViewAsType(source, R.id.banner_pager, "field 'bannerPager'", XBanner.class);
    target.rvAppointCar = Utils.findRequiredViewAsType(source, R.id.rv_appoint_car, "field 'rvAppointCar'", RecyclerView.class);
    target.rvNoAppointCar = Utils.findRequiredViewAsType(source, R.id.rv_no_appoint_car, "field 'rvNoAppointCar'", RecyclerView.class);
    target.rvExtraMoney = Utils.findRequiredViewAsType(source, R.id.rv_extra_money, "field 'rvExtraMoney'", RecyclerView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail rather than run
    // again.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.bannerPager = null;
    target.rvAppointCar = null;
    target.rvNoAppointCar = null;
    target.rvExtraMoney = null;
    target.tvBottom = null;
  }
}
