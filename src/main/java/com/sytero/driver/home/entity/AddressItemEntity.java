/*
 * Mutable holder of one address: display text, full address, province, city, district and
 * coordinates, with a getter and setter for each. Parcelable lets it travel in Intents and
 * Bundles. writeToParcel and the Parcel constructor must handle the seven fields in the same
 * order, and CREATOR rebuilds single objects and arrays.
 */
package com.sytero.driver.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One address point of an order (also the driver's own location for Driver/1020). The field names
 * are the JSON keys; the list is passed between screens as a Parcelable array list.
 */
public class AddressItemEntity implements Parcelable {

    private String local;
    private String address;
    private String pro;
    private String city;
    private String area;
    /**
     * Coordinates stay 0.0 unless a setter or the Parcel constructor assigns them.
     */
    private double latitude;
    private double longitude;

    public AddressItemEntity() {
    }

    /**
     * Sets only local and address. Province, city and area stay null and the coordinates stay 0.0
     * until the setters run.
     */
    public AddressItemEntity(String local, String address) {
        this.local = local;
        this.address = address;
    }

    /**
     * Reads in exactly the order writeToParcel writes: five strings, then latitude and longitude.
     * Reordering either side shifts every later field.
     */
    protected AddressItemEntity(Parcel in) {
        local = in.readString();
        address = in.readString();
        pro = in.readString();
        city = in.readString();
        area = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<AddressItemEntity> CREATOR = new Creator<AddressItemEntity>() {
        @Override
        public AddressItemEntity createFromParcel(Parcel in) {
            return new AddressItemEntity(in);
        }

        @Override
        public AddressItemEntity[] newArray(int size) {
            return new AddressItemEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writes and reads null strings as null, so unset text fields come back null.
        dest.writeString(local);
        dest.writeString(address);
        dest.writeString(pro);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPro() {
        return pro;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
