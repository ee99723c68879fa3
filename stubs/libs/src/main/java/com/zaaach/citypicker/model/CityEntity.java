// Stand-in for the city-picker fork's CityEntity: a hot city as the server sends it ({"city": ..., "id": ...}).
package com.zaaach.citypicker.model;

public class CityEntity {
    private String city;
    private String id;

    public String getCity() {
        return city;
    }

    public String getId() {
        return id;
    }
}
