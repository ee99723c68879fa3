/*
 * Wires a LoginWithPassword instance to its inflated layout and undoes that wiring later. The
 * constructor looks up each required view by id in source, assigns the typed views to the target's
 * fields, and routes clicks on seven of them to the target's one onClick method. It keeps those
 * seven clickable views in private fields so that unbind can detach their listeners. unbind is
 * meant to run once after construction; a second call throws.
 */
package com.sytero.driver.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytero.driver.R;

public class LoginWithPassword_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a repeated unbind is detected.
     */
    private LoginWithPassword target;

    /**
     * Held only so unbind can remove the listeners; for the agreement and privacy views these are
     * the only references, since the target has no field for them.
     */
    private View ivBackView;
    private View tvLoginView;
    private View tvLoginWxView;
    private View tvLoginCodeView;
    private View tvForgotView;
    private View tvAgreementView;
    private View tvPrivacyPolicyView;

    public LoginWithPassword_ViewBinding(final LoginWithPassword target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws IllegalStateException carrying this description if the id is
        // absent, and castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // A debouncing listener drops a click that arrives before the previously accepted click is
        // re-enabled on the main thread, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners hand the clicked view to the same onClick, so the target
                // must tell them apart by view id.
                target.onClick(p0);
            }
        });
        // Views without a click handler are looked up and cast in a single step and get no
        // listener.
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.ivPass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'ivPass'", ImageView.class);
        target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_login_wx, "field 'tvLoginWx' and method 'onClick'");
        target.tvLoginWx = Utils.castView(view, R.id.tv_login_wx, "field 'tvLoginWx'", TextView.class);
        tvLoginWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvLoginCode' and method 'onClick'");
        target.tvLoginCode = Utils.castView(view, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
        tvLoginCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_forgot, "field 'tvForgot' and method 'onClick'");
        target.tvForgot = Utils.castView(view, R.id.tv_forgot, "field 'tvForgot'", TextView.class);
        tvForgotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The checkbox is bound as a field only; no listener is attached here.
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);

        // Bound for the click only, with no field assignment on the target.
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
        tvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
        tvPrivacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginWithPassword target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping the view references lets the target be kept without holding on to a destroyed
        // view tree.
        target.ivBack = null;
        target.ivPhone = null;
        target.etPhone = null;
        target.ivPass = null;
        target.etPass = null;
        target.tvLogin = null;
        target.tvLoginWx = null;
        target.tvLoginCode = null;
        target.tvForgot = null;
        target.cb = null;

        // Each listener's anonymous class holds the target, so clearing it breaks that reference
        // from the views back to the target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvLoginWxView.setOnClickListener(null);
        tvLoginWxView = null;
        tvLoginCodeView.setOnClickListener(null);
        tvLoginCodeView = null;
        tvForgotView.setOnClickListener(null);
        tvForgotView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
        tvPrivacyPolicyView.setOnClickListener(null);
        tvPrivacyPolicyView = null;
    }
}
