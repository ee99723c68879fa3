/*
 * Binds RegisterActivity2's annotated view fields to views found by id and sets them to null again
 * on unbind. The one-argument constructor searches the activity window's decor view, so the
 * content view must already be set. Each lookup finds a view by id and casts it to the field's
 * type. unbind clears every field and may run only once.
 */
package com.sytero.driver.login;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class RegisterActivity2_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private RegisterActivity2 target;

  /**
   * Searches the whole window, so every id below must already be in the content view set on the
   * activity.
   */
  public RegisterActivity2_ViewBinding(RegisterActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails if an id is missing or the view is not of the given class; the
   * quoted field description is used in that error message.
   */
  public RegisterActivity2_ViewBinding(RegisterActivity2 target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'tvLine2'", TextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_point_2, "field 'tvPoint2'", TextView.class);
    target.tvLine3 = Utils.findRequiredViewAsType(source, R.id.tv_line_3, "field 'tvLine3'", TextView.class);
    target.tvPoint3 = Utils.findRequiredViewAsType(source, R.id.tv_point_3, "field 'tvPoint3'", TextView.class);
    target.tvLine4 = Utils.findRequiredViewAsType(source, R.id.tv_line_4, "field 'tvLine4'", TextView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'tvLine1'", TextView.class);
    target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.tv_point_1, "field 'tvPoint1'", TextView.class);
    target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
    target.etInputIdcard = Utils.findRequiredViewAsType(source, R.id.et_input_idcard, "field 'etInputIdcard'", EditText.class);
    target.etInputContact = Utils.findRequiredViewAsType(source, R.id.et_input_contact, "field 'etInputContact'", EditText.class);
    target.etInputContactPhone = Utils.findRequiredViewAsType(source, R.id.et_input_contact_phone, "field 'etInputContactPhone'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.etInputCarNum = Utils.findRequiredViewAsType(source, R.id.et_input_car_num, "field 'etInputCarNum'", EditText.class);
    target.etInputCarType = Utils.findRequiredViewAsType(source, R.id.et_input_car_type, "field 'etInputCarType'", TextView.class);
    target.cbForamt = Utils.findRequiredViewAsType(source, R.id.cb_foramt, "field 'cbForamt'", CheckBox.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTimelineOne = Utils.findRequiredViewAsType(source, R.id.tv_timeline_one, "field 'tvTimelineOne'", TextView.class);
    target.tvTimelineTwo = Utils.findRequiredViewAsType(source, R.id.tv_timeline_two, "field 'tvTimelineTwo'", TextView.class);
    target.tvTimelineThree = Utils.findRequiredViewAsType(source, R.id.tv_timeline_three, "field 'tvTimelineThree'", TextView.class);
    target.tvOk2 = Utils.findRequiredViewAsType(source, R.id.tv_ok_2, "field 'tvOk2'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.rvSpecification = Utils.findRequiredViewAsType(source, R.id.rv_specification, "field 'rvSpecification'", RecyclerView.class);
  }

  /**
   * Copies target to a local and clears this.target before touching the fields, so a second call
   * hits the null check and throws instead of running again.
   */
  @Override
  public void unbind() {
    RegisterActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so activity code must not use
    // them once unbind has run.
    target.titleBar = null;
    target.tvLine2 = null;
    target.tvPoint2 = null;
    target.tvLine3 = null;
    target.tvPoint3 = null;
    target.tvLine4 = null;
    target.tvLine1 = null;
    target.tvPoint1 = null;
    target.etInputRealName = null;
    target.etInputIdcard = null;
    target.etInputContact = null;
    target.etInputContactPhone = null;
    target.tvOk = null;
    target.etInputCarNum = null;
    target.etInputCarType = null;
    target.cbForamt = null;
    target.rvList = null;
    target.tvTimelineOne = null;
    target.tvTimelineTwo = null;
    target.tvTimelineThree = null;
    target.tvOk2 = null;
    target.textView = null;
    target.rvSpecification = null;
  }
}
