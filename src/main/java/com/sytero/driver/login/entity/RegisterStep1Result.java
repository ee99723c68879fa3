/*
 * Carries only a temporary_id string, the same field RegisterRequestEntity starts with.
 */
package com.sytero.driver.login.entity;

public class RegisterStep1Result {
    private String temporary_id;

    public String getTemporary_id() {
        return temporary_id;
    }

    public void setTemporary_id(String temporary_id) {
        this.temporary_id = temporary_id;
    }
}
