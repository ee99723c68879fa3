/*
 * Collects the data of a driver registration request (personal and contact details, vehicle
 * details and five *_img strings) and lets the whole set travel between Android components as a
 * Parcelable. writeToParcel writes the thirteen strings in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so a rebuilt copy holds the same
 * values field for field.
 */
package com.sytero.driver.login.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterRequestEntity implements Parcelable {
    /**
     * All thirteen fields are plain strings that may be null. Parcel.writeString and readString
     * carry null through, so an unset field comes back as null after a round trip.
     */
    private String temporary_id;
    private String real_name;
    private String id_num;
    private String contact_man;
    private String contact_mobile;
    private String car_number;
    private String car_type;
    private String car_spec;
    private String id_img;
    private String id_hand_img;
    private String driver_img;
    private String vehicle_img;
    private String car_img;

    /**
     * Leaves every field null until the setters fill it.
     */
    public RegisterRequestEntity() {
    }


    /**
     * Reads in exactly the order writeToParcel writes, because a Parcel stores no field names.
     * Swapping two reads would silently put, for example, the id_num value into real_name.
     */
    protected RegisterRequestEntity(Parcel in) {
        temporary_id = in.readString();
        real_name = in.readString();
        id_num = in.readString();
        contact_man = in.readString();
        contact_mobile = in.readString();
        car_number = in.readString();
        car_type = in.readString();
        car_spec = in.readString();
        id_img = in.readString();
        id_hand_img = in.readString();
        driver_img = in.readString();
        vehicle_img = in.readString();
        car_img = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance read from a Parcel, such as Intent
     * extras. newArray only allocates an empty array of the requested size.
     */
    public static final Creator<RegisterRequestEntity> CREATOR = new Creator<RegisterRequestEntity>() {
        @Override
        public RegisterRequestEntity createFromParcel(Parcel in) {
            return new RegisterRequestEntity(in);
        }

        @Override
        public RegisterRequestEntity[] newArray(int size) {
            return new RegisterRequestEntity[size];
        }
    };

    public String getTemporary_id() {
        return temporary_id;
    }

    public void setTemporary_id(String temporary_id) {
        this.temporary_id = temporary_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public String getContact_man() {
        return contact_man;
    }

    public void setContact_man(String contact_man) {
        this.contact_man = contact_man;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCar_spec() {
        return car_spec;
    }

    public void setCar_spec(String car_spec) {
        this.car_spec = car_spec;
    }

    public String getId_img() {
        return id_img;
    }

    public void setId_img(String id_img) {
        this.id_img = id_img;
    }

    public String getId_hand_img() {
        return id_hand_img;
    }

    public void setId_hand_img(String id_hand_img) {
        this.id_hand_img = id_hand_img;
    }

    public String getDriver_img() {
        return driver_img;
    }

    public void setDriver_img(String driver_img) {
        this.driver_img = driver_img;
    }

    public String getVehicle_img() {
        return vehicle_img;
    }

    public void setVehicle_img(String vehicle_img) {
        this.vehicle_img = vehicle_img;
    }

    public String getCar_img() {
        return car_img;
    }

    public void setCar_img(String car_img) {
        this.car_img = car_img;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in declaration order. A new field must go at the same position here and in the
        // Parcel constructor, or every field read after it is shifted by one.
        dest.writeString(temporary_id);
        dest.writeString(real_name);
        dest.writeString(id_num);
        dest.writeString(contact_man);
        dest.writeString(contact_mobile);
        dest.writeString(car_number);
        dest.writeString(car_type);
        dest.writeString(car_spec);
        dest.writeString(id_img);
        dest.writeString(id_hand_img);
        dest.writeString(driver_img);
        dest.writeString(vehicle_img);
        dest.writeString(car_img);
    }
}
