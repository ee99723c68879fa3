/*
 * Banner page model whose only data is the image url given to the constructor, which getXBannerUrl
 * hands to the banner for loading.
 */
package com.sytero.driver.home.entity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * One image page of a banner.
 */
public class BannerEntity extends SimpleBannerInfo {

    private String url;

    public BannerEntity(String url) {
        this.url = url;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }
}
