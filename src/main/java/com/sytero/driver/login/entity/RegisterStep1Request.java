/*
 * Collects the step 1 registration form through setters only. Nothing is read back here, because
 * the field names themselves become the request keys, so renaming a field changes the request.
 */
package com.sytero.driver.login.entity;

/**
 * Body of register step 1 (Driver/1001); Gson turns the field names into the request keys.
 */
public class RegisterStep1Request {

    private String mobile;
    private String captcha;
    private String password;
    /**
     * Must keep this exact name, since it is sent as the key for the repeated password.
     */
    private String confirm_password;
    private String pro;
    private String city;
    private String area;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirm_password(String confirm_password) {
        this.confirm_password = confirm_password;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
