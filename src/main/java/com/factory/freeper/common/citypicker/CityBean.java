package com.factory.freeper.common.citypicker;

import java.util.List;

/**
 * A city of the city picker data, with its districts. A municipality's single city is named "市辖区".
 */
public class CityBean {
    private String id;
    private String name;
    private List<DistrictBean> cityList;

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

    public List<DistrictBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<DistrictBean> cityList) {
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
