package com.sytero.driver.home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Charge standard of one city (Utils/1008): car types, other goods and extra fees.
 */
public class ChargesNormalEntity {

    private List<AppointCarTypeEntity> car = new ArrayList<>();
    private List<GoodsBean> goods = new ArrayList<>();
    private List<ExtraBean> extra = new ArrayList<>();

    public List<AppointCarTypeEntity> getCar() {
        return car;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<ExtraBean> getExtra() {
        return extra;
    }

    /**
     * A goods section: its heading and its charge lines.
     */
    public static class GoodsBean {
        private String head;
        private List<ChildBean> child = new ArrayList<>();

        public String getHead() {
            return head;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * The same charge line as a car type's.
         */
        public static class ChildBean extends AppointCarTypeEntity.ChildBean {
        }
    }

    /**
     * An extra fee, with an optional link to its pricing page.
     */
    public static class ExtraBean {
        private String title;
        private String desc;
        private String link_url;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getLink_url() {
            return link_url;
        }
    }
}
