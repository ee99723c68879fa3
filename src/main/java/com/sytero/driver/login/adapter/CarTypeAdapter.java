/*
 * Renders each CarTypeEntity as a row that shows its image through ImageLoaderHelper, its title,
 * and its description in parentheses.
 */
package com.sytero.driver.login.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.sytero.driver.R;
import com.sytero.driver.configuration.entity.CarTypeEntity;

import java.util.List;

public class CarTypeAdapter extends BaseQuickAdapter<CarTypeEntity, BaseViewHolder> {
  public CarTypeAdapter(List<CarTypeEntity> data) {
    super(R.layout.register_car_type_item, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, CarTypeEntity item) {
    ImageView view = helper.getView(R.id.iv_car);
    // The image is requested again on every bind with the adapter's context, so a recycled row
    // gets the current item's picture.
    ImageLoaderHelper.getInstance().load(mContext, item.getImg(), view);
    // String concatenation shows a null desc as the text "(null)".
    helper.setText(R.id.tv_name, item.getTitle())
        .setText(R.id.tv_desc, "(" + item.getDesc() + ")");
  }
}
