package com.sytero.driver.home.entity;

/**
 * Unread notice count (Notice/1001).
 */
public class UnreadEntity {

    private int num;

    public int getNum() {
        return num;
    }
}
