// Stand-in for CityPicker's LocatedCity model: the city the device's location found.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name);
    }
}
