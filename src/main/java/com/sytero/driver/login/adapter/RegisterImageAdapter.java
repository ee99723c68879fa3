package com.sytero.driver.login.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.sytero.driver.R;
import com.sytero.driver.login.entity.RegisterImageEntity;

import java.util.List;

/**
 * Each row shows a named image slot and loads its picture with loadV2 once a path exists.
 */
public class RegisterImageAdapter extends BaseQuickAdapter<RegisterImageEntity, BaseViewHolder> {
  public RegisterImageAdapter(List<RegisterImageEntity> data) {
    super(R.layout.register_fragment_3, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, RegisterImageEntity item) {
    helper.setText(R.id.tv_name, item.getName());
    // With a null or empty path no image load is started, and the slot shows its placeholder again
    // instead of the picture that a recycled row may still hold.
    if (TextUtils.isEmpty(item.getPath())) {
      Glide.clear(helper.<ImageView>getView(R.id.iv_src));
      helper.setImageResource(R.id.iv_src, R.drawable.ic_image);
      return;
    }
    ImageView imageView = helper.getView(R.id.iv_src);
    if (!TextUtils.isEmpty(item.getPath())) {
      ImageLoaderHelper.getInstance().loadV2(mContext, item.getPath(), imageView);
    }
  }
}
