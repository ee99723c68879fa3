package com.sytero.driver.home.entity;

/**
 * One goods type of Utils/1009, offered by the home filter.
 */
public class GoodsTypeEntity {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
