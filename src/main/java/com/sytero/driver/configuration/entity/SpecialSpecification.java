package com.sytero.driver.configuration.entity;

/**
 * One special car specification of Utils/1004; checked is the form's local choice.
 */
public class SpecialSpecification {

    private String id;
    private String title;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
