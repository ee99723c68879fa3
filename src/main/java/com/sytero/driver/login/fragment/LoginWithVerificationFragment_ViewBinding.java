/*
 * Assigns eight views from source to the fields of a LoginWithVerificationFragment and clears
 * those fields again on unbind. No listeners are attached, so unbind only nulls fields.
 */
package com.sytero.driver.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;

public class LoginWithVerificationFragment_ViewBinding implements Unbinder {
    private LoginWithVerificationFragment target;

    /**
     * Each lookup throws IllegalStateException if the id is missing or the view has the wrong
     * type, so the layout must contain all eight ids.
     */
    public LoginWithVerificationFragment_ViewBinding(LoginWithVerificationFragment target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        target.tvLoginWx = Utils.findRequiredViewAsType(source, R.id.tv_login_wx, "field 'tvLoginWx'", TextView.class);
        target.tvLoginPass = Utils.findRequiredViewAsType(source, R.id.tv_login_pass, "field 'tvLoginPass'", TextView.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginWithVerificationFragment target = this.target;
        // Repeated unbind calls throw because target was nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the fragment from keeping its destroyed views alive.
        target.ivBack = null;
        target.ivPhone = null;
        target.etPhone = null;
        target.tvGetCode = null;
        target.tvLoginWx = null;
        target.tvLoginPass = null;
        target.cb = null;
        target.tvAgreement = null;
    }
}
