package com.factory.freeper.common.citypicker;

import java.util.List;

/**
 * A province of the city picker data, with its cities.
 */
public class ProvinceBean {
    private String id;
    private String name;
    private List<CityBean> cityList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * The wheel shows an item by its toString(), which is the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
