/*
 * Binds the AliMap screen's views into its fields by id and clears them again on unbind. The
 * one-argument constructor looks views up in the activity's decor view, so the layout must already
 * be set. Each findRequiredViewAsType call fails at once if the id is missing or the view is of
 * another class.
 */
package com.sytero.driver.alimap;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.sytero.driver.R;

public class AliMap_ViewBinding implements Unbinder {
  private AliMap target;

  public AliMap_ViewBinding(AliMap target) {
    this(target, target.getWindow().getDecorView());
  }

  public AliMap_ViewBinding(AliMap target, View source) {
    this.target = target;

    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared on the first unbind, so a second unbind throws.
    AliMap target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbind.
    target.mMap = null;
    target.etSearchInput = null;
    target.mTvConfirm = null;
    target.tvCity = null;
    target.ivBack = null;
    target.mTvEdit = null;
  }
}
