/*
 * Renders each SpecialSpecification as a checkbox row from the view_checkbox layout, taking its
 * label and checked state from the item.
 */
package com.sytero.driver.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytero.driver.R;
import com.sytero.driver.configuration.entity.SpecialSpecification;

import java.util.List;

public class CarSpecificationAdapter extends BaseQuickAdapter<SpecialSpecification, BaseViewHolder> {
  public CarSpecificationAdapter(List<SpecialSpecification> data) {
    super(R.layout.view_checkbox, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, SpecialSpecification item) {
    // The leading spaces pad the label away from the box, and the checked state is reset from the
    // item on every bind, so a recycled row does not keep another item's tick.
    helper.setText(R.id.cb_specification, "    " + item.getTitle())
        .setChecked(R.id.cb_specification, item.isChecked());
  }
}
