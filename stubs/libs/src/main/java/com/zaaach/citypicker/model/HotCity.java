// Stand-in for CityPicker's HotCity model: a city of the picker's "hot cities" section.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name);
    }
}
