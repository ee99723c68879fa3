/*
 * Read-only model of one car type shown as a banner page. It holds a title, load, spec, volume,
 * image url, the added text and its charge lines. The banner gets its picture through
 * getXBannerUrl, which returns img_url, and since there are no setters only reflection can fill
 * the fields.
 */
package com.sytero.driver.home.entity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One car type of the charge standard (Utils/1008 "car"); a page of the car banner.
 */
public class AppointCarTypeEntity extends SimpleBannerInfo {

    private String title;
    private String load;
    private String spec;
    private String volume;
    private String img_url;
    private String added;
    /**
     * Starts empty, so getChild returns an empty list rather than null unless something replaces
     * it.
     */
    private List<ChildBean> child = new ArrayList<>();

    @Override
    public Object getXBannerUrl() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getLoad() {
        return load;
    }

    public String getSpec() {
        return spec;
    }

    public String getVolume() {
        return volume;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getAdded() {
        return added;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    /**
     * One charge line: title, money and its unit.
     */
    public static class ChildBean {
        private String title;
        private String money;
        private String unit;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getUnit() {
            return unit;
        }
    }
}
