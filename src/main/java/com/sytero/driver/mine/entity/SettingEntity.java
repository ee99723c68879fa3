/*
 * Holds the profile values that the settings screen shows. Every value stays a String exactly as
 * received, including sex.
 */
package com.sytero.driver.mine.entity;

/**
 * The driver's settings (Driver/1014).
 */
public class SettingEntity {

    private String avatar;
    private String nick_name;
    private String sex;
    private String mobile;
    private String real_name;
    private String id_num;

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getId_num() {
        return id_num;
    }
}
