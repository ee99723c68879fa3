package com.lm.component_base.entity;

/**
 * A key and a value; the photo slots keep the uploaded image URL as the key.
 */
public class KVEntity {

    private String key;
    private String value;

    public KVEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
