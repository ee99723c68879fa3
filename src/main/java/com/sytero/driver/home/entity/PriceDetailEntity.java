/*
 * Holds the price breakdown of one order as parsed from the reply: the city, the total, a
 * description, a note and the fee lines. The list starts empty, so a reply without it still yields
 * an iterable list.
 */
package com.sytero.driver.home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Price detail of one order (Dorder/1004).
 */
public class PriceDetailEntity {

    private String city;
    private String money;
    private String desc;
    private String note;
    private List<ListBean> list = new ArrayList<>();

    public String getCity() {
        return city;
    }

    public String getMoney() {
        return money;
    }

    public String getDesc() {
        return desc;
    }

    public String getNote() {
        return note;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One fee line: title and money.
     */
    public static class ListBean {
        /**
         * Money is kept as the reply's text, so each line shows exactly what was sent.
         */
        private String title;
        private String money;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }
    }
}
