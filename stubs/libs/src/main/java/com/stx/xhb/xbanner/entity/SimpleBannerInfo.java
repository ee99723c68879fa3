// Stand-in for XBanner's SimpleBannerInfo: the base type of a banner page's model.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    /** What the page shows, e.g. an image URL. */
    public abstract Object getXBannerUrl();
}
