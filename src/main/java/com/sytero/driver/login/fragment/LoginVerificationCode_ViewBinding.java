/*
 * Connects LoginVerificationCode's four view fields, including the VerificationCodeInput, to views
 * found under a given root, and releases them on unbind. Each lookup checks both the id and the
 * expected type.
 */
package com.sytero.driver.login.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.sytero.driver.R;

public class LoginVerificationCode_ViewBinding implements Unbinder {
  private LoginVerificationCode target;

  public LoginVerificationCode_ViewBinding(LoginVerificationCode target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at once, naming the quoted field in the
    // message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSendToPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_to_phone, "field 'tvSendToPhone'", TextView.class);
    target.verification = Utils.findRequiredViewAsType(source, R.id.verification, "field 'verification'", VerificationCodeInput.class);
    target.tvSendAfter = Utils.findRequiredViewAsType(source, R.id.tv_send_after, "field 'tvSendAfter'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginVerificationCode target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSendToPhone = null;
    target.verification = null;
    target.tvSendAfter = null;
  }
}
