/*
 * Finds the registration screen's views by id and stores them in the package-visible fields of
 * RegisterActivity. The unbind method later sets those fields back to null. The one-argument
 * constructor searches the activity's window decor view, so the layout must already be set when it
 * runs. A binding can be unbound only once, because the second call finds its target gone and
 * throws.
 */
package com.sytero.driver.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root that every id below is searched under, so each view must exist
   * inside it.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils throws if the id is absent or the view has
    // another class, and the quoted field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etInputPwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'etInputPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    target.tvSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvServiceHotline = Utils.findRequiredViewAsType(source, R.id.tv_service_hotline, "field 'tvServiceHotline'", TextView.class);
    target.tvServiceTerms = Utils.findRequiredViewAsType(source, R.id.tv_service_terms, "field 'tvServiceTerms'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied out and the field is nulled before any view is cleared, so a repeated
    // call reaches the check and throws instead of clearing the activity again.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etInputPhone = null;
    target.etInputCode = null;
    target.tvGetCode = null;
    target.etInputPwd = null;
    target.etConfirmPwd = null;
    target.tvSelectCity = null;
    target.tvOk = null;
    target.tvServiceHotline = null;
    target.tvServiceTerms = null;
  }
}
