package com.sytero.driver.notice.entity;

/**
 * Unread notice count (Notice/1001) as NoticeModel.getUnreadNotice reads it.
 */
public class UnreadQuantityEntity {

    private int num;

    public int getNum() {
        return num;
    }
}
