/*
 * Shows a list of image URLs in a RecyclerView. Each item view is built in code rather than
 * inflated, and the URL is loaded into it through ImageLoaderHelper.
 */
package com.lm.component_base.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.helper.ImageLoaderHelper;

import java.util.List;

/**
 * A grid of images by URL; each item is an ImageView built in code (80dp high, cropped).
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(List<String> urls) {
        // The layout id is 0 because onCreateDefViewHolder builds the item view itself and never
        // inflates a layout.
        super(0, urls);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Sizes are in dp scaled by screen density. On a density-2.0 screen the item is 160px high
        // with 8px margins on each side.
        float density = parent.getResources().getDisplayMetrics().density;
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(0xFFEEEEEE);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (80 * density));
        int margin = (int) (4 * density);
        params.setMargins(margin, margin, margin, margin);
        image.setLayoutParams(params);
        return createBaseViewHolder(image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The holder's itemView is the ImageView built in onCreateDefViewHolder, so this cast
        // holds.
        ImageLoaderHelper.getInstance().load(mContext, item, (ImageView) helper.itemView);
    }
}
