/*
 * Connects LoginWithBinderPhone's four view fields to views found under a given root, and nulls
 * them on unbind so the fragment drops its view references.
 */
package com.sytero.driver.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;

public class LoginWithBinderPhone_ViewBinding implements Unbinder {
  private LoginWithBinderPhone target;

  public LoginWithBinderPhone_ViewBinding(LoginWithBinderPhone target, View source) {
    this.target = target;

    // Throws if an id is missing or has the wrong view type, naming the quoted field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginWithBinderPhone target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivPhone = null;
    target.etPhone = null;
    target.tvGetCode = null;
  }
}
