/*
 * Carries the figures that the mine tab shows. Each value, counts and money included, is a String,
 * so it is displayed as received and not parsed into a number.
 */
package com.sytero.driver.mine.entity;

/**
 * The driver's profile figures on the mine tab (Driver/1006).
 */
public class MineEntity {

    private String avatar;
    private String nick_name;
    private String mobile;
    private String order_num;
    private String money_history;
    private String today;
    private String week;
    private String month;
    private String comments;

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getMoney_history() {
        return money_history;
    }

    public String getToday() {
        return today;
    }

    public String getWeek() {
        return week;
    }

    public String getMonth() {
        return month;
    }

    public String getComments() {
        return comments;
    }
}
