/*
 * Read-only holder of one car type's id, title, description and image. With private fields and no
 * setters or constructor arguments, only reflection can fill them.
 */
package com.sytero.driver.configuration.entity;

/**
 * One car type of Utils/1005.
 */
public class CarTypeEntity {

    private String id;
    private String title;
    private String desc;
    private String img;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }
}
