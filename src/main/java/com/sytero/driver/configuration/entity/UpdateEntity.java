package com.sytero.driver.configuration.entity;

/**
 * Reply of the update check (Utils/1002): status "0" means the app is current.
 */
public class UpdateEntity {

    private String status;
    private String version;
    private String url;
    private String desc;

    public String getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
