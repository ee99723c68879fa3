// Stand-in for CityPicker's LocateState: states of the picker's "located city" row.
package com.zaaach.citypicker.model;

public final class LocateState {
    public static final int LOCATING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;

    private LocateState() {
    }
}
