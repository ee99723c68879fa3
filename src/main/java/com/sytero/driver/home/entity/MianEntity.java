/*
 * Parcelable with no state: writeToParcel writes nothing and the Parcel constructor reads nothing,
 * so each round trip yields a fresh empty instance built by CREATOR.
 */
package com.sytero.driver.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MianEntity implements Parcelable {
    protected MianEntity(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<MianEntity> CREATOR = new Creator<MianEntity>() {
        @Override
        public MianEntity createFromParcel(Parcel in) {
            return new MianEntity(in);
        }

        @Override
        public MianEntity[] newArray(int size) {
            return new MianEntity[size];
        }
    };
}
