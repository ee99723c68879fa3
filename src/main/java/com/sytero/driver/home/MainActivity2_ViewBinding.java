/*
 * Binds MainActivity2's views into its fields by id and wires five drawer entries to its
 * onViewClicked, then undoes both on unbind. The one-argument constructor looks views up in the
 * activity's decor view, so the layout must be set first. Each clickable view is kept in a field
 * so unbind can detach its listener. Every bound field is nulled so the activity no longer holds
 * views once unbound.
 */
package com.sytero.driver.home;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.sytero.driver.R;

public class MainActivity2_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null on unbind, which is how a second unbind is detected.
   */
  private MainActivity2 target;

  /**
   * These five views carry click listeners and are held only so unbind can remove them.
   */
  private View view2131231057;
  private View view2131231073;
  private View view2131231064;
  private View view2131231066;
  private View view2131231008;

  public MainActivity2_ViewBinding(MainActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity2_ViewBinding(final MainActivity2 target, View source) {
    this.target = target;

    // Reused for each click target in turn.
    View view;
    // Each lookup fails at once if the id is absent from the layout or the view is not of the
    // named class. Layout ids and field types therefore have to stay in step with this list.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tvUseNow = Utils.findRequiredViewAsType(source, R.id.tv_use_now, "field 'tvUseNow'", TextView.class);
    target.ivProfileBack = Utils.findRequiredViewAsType(source, R.id.iv_profile_back, "field 'ivProfileBack'", ImageView.class);
    target.ivProfileHead = Utils.findRequiredViewAsType(source, R.id.iv_profile_head, "field 'ivProfileHead'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvCategorySpanner = Utils.findRequiredViewAsType(source, R.id.tv_category_spanner, "field 'tvCategorySpanner'", TextView.class);
    target.tvTimePick = Utils.findRequiredViewAsType(source, R.id.tv_time_pick, "field 'tvTimePick'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etChang = Utils.findRequiredViewAsType(source, R.id.et_chang, "field 'etChang'", EditText.class);
    target.etGao = Utils.findRequiredViewAsType(source, R.id.et_gao, "field 'etGao'", EditText.class);
    target.etKuan = Utils.findRequiredViewAsType(source, R.id.et_kuan, "field 'etKuan'", EditText.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    target.cbAssignYes = Utils.findRequiredViewAsType(source, R.id.cb_assign_yes, "field 'cbAssignYes'", RadioButton.class);
    target.cbAssignNo = Utils.findRequiredViewAsType(source, R.id.cb_assign_no, "field 'cbAssignNo'", RadioButton.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.bannerCar = Utils.findRequiredViewAsType(source, R.id.banner_car, "field 'bannerCar'", XBanner.class);
    target.rvSafe = Utils.findRequiredViewAsType(source, R.id.rv_safe, "field 'rvSafe'", RecyclerView.class);
    target.cbSafeYes = Utils.findRequiredViewAsType(source, R.id.cb_safe_yes, "field 'cbSafeYes'", RadioButton.class);
    target.cbSafeNo = Utils.findRequiredViewAsType(source, R.id.cb_safe_no, "field 'cbSafeNo'", RadioButton.class);
    target.tvSafeIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_safe_introduce, "field 'tvSafeIntroduce'", TextView.class);
    target.llReservation = Utils.findRequiredViewAsType(source, R.id.ll_reservation, "field 'llReservation'", LinearLayout.class);
    target.llSafe = Utils.findRequiredViewAsType(source, R.id.ll_safe, "field 'llSafe'", LinearLayout.class);
    target.tvLoginNow = Utils.findRequiredViewAsType(source, R.id.tv_login_now, "field 'tvLoginNow'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    // findRequiredView checks only that the view exists, and the message names the method it
    // serves for the failure report.
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
    view2131231057 = view;
    // Butter Knife's DebouncingOnClickListener passes a click on only if no other debounced click
    // has happened since the main thread last ran its re-enable task. A fast double tap therefore
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five entries call the same onViewClicked and pass the clicked view as the argument.
        target.onViewClicked(p0);
      }
    });
    // Same steps as above: find the view, remember it for unbind, and attach a debounced listener
    // that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onViewClicked'");
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    view2131231064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity2 target = this.target;
    // target is cleared just below, so calling unbind twice throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views that the activity holds.
    target.ivBack = null;
    target.ivLogo = null;
    target.ivNotice = null;
    target.banner = null;
    target.tvUseNow = null;
    target.ivProfileBack = null;
    target.ivProfileHead = null;
    target.drawerLayout = null;
    target.tvCategorySpanner = null;
    target.tvTimePick = null;
    target.tvSpecification = null;
    target.etWeight = null;
    target.etChang = null;
    target.etGao = null;
    target.etKuan = null;
    target.rvAddress = null;
    target.tvAddAddress = null;
    target.cbAssignYes = null;
    target.cbAssignNo = null;
    target.tvWeight = null;
    target.bannerCar = null;
    target.rvSafe = null;
    target.cbSafeYes = null;
    target.cbSafeNo = null;
    target.tvSafeIntroduce = null;
    target.llReservation = null;
    target.llSafe = null;
    target.tvLoginNow = null;
    target.tvContent1 = null;

    // Removing each listener drops the anonymous class that captures target, and only then is the
    // view field cleared.
    view2131231057.setOnClickListener(null);
    view2131231057 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131231064.setOnClickListener(null);
    view2131231064 = null;
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
