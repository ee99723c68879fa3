// Stand-in for CityPicker's City model: one city the picker lists.
package com.zaaach.citypicker.model;

public class City {
    private final String name;

    public City(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
