/*
 * XBanner adapter that loads each item's banner URL into its page with Glide; every model must be
 * a BannerEntity and every page view an ImageView.
 */
package com.sytero.driver.home;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.stx.xhb.xbanner.XBanner;
import com.sytero.driver.home.entity.BannerEntity;

public class BannerImageLoad implements XBanner.XBannerAdapter {
    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        BannerEntity link = (BannerEntity) model;
        Glide.with(view.getContext())
                .load(link.getXBannerUrl())
                .into((ImageView) view);
    }
}
