package com.sytero.driver.mine.entity;

/**
 * Reply of the avatar change (Driver/1015).
 */
public class UploadImageEntity2 {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
