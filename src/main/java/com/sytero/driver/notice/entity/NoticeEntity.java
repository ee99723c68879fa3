package com.sytero.driver.notice.entity;

/**
 * One notice of the list (Notice/1002). type 1 is a system notice; reader_status 0 is unread.
 */
public class NoticeEntity {

    private String id;
    private String title;
    private String description;
    private String create_time;
    private int type;
    private int reader_status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getType() {
        return type;
    }

    public int getReader_status() {
        return reader_status;
    }
}
