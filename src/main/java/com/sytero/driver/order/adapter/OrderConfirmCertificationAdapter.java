/*
 * Binds each KVEntity to a certification photo row, using the entity's key as the image location
 * passed to ImageLoaderHelper.
 */
package com.sytero.driver.order.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.entity.KVEntity;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.widget.RoundImageView.RoundImageView;
import com.sytero.driver.R;

import java.util.List;

public class OrderConfirmCertificationAdapter extends BaseQuickAdapter<KVEntity,  BaseViewHolder> {
    public OrderConfirmCertificationAdapter(List<KVEntity> data) {
        super(R.layout.order_confirm_certification_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KVEntity item) {
        RoundImageView image = helper.getView(R.id.riv_photo);
        // A null or empty key hides iv_photo (GONE) and skips loading. A non-empty key shows it
        // and loads the key into riv_photo.
        helper.setGone(R.id.iv_photo,TextUtils.isEmpty(item.getKey()));
        if (!TextUtils.isEmpty(item.getKey())) {
            ImageLoaderHelper.getInstance().load(mContext,item.getKey(),image);
        }
    }
}
