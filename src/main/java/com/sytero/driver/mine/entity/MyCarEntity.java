/*
 * Serializable holder for a car's number string and five image strings, so it can be put in a
 * Bundle or an Intent extra.
 */
package com.sytero.driver.mine.entity;

import java.io.Serializable;

public class MyCarEntity implements Serializable{


    private String car_img;

    private String car_number;

    private String id_img;

    private String id_hand_img;

    private String driver_img;

    private String vehicle_img;
    /**
     * None of the setters or getters check their value; null and empty strings are stored and
     * returned as given.
     */
    public void setCar_img(String car_img){
        this.car_img = car_img;
    }
    public String getCar_img(){
        return this.car_img;
    }
    public void setCar_number(String car_number){
        this.car_number = car_number;
    }
    public String getCar_number(){
        return this.car_number;
    }
    public void setId_img(String id_img){
        this.id_img = id_img;
    }
    public String getId_img(){
        return this.id_img;
    }
    public void setId_hand_img(String id_hand_img){
        this.id_hand_img = id_hand_img;
    }
    public String getId_hand_img(){
        return this.id_hand_img;
    }
    public void setDriver_img(String driver_img){
        this.driver_img = driver_img;
    }
    public String getDriver_img(){
        return this.driver_img;
    }
    public void setVehicle_img(String vehicle_img){
        this.vehicle_img = vehicle_img;
    }
    public String getVehicle_img(){
        return this.vehicle_img;
    }
}
