package com.factory.freeper.common.citypicker;

/**
 * A district of the city picker data.
 */
public class DistrictBean {
    private String id;
    private String name;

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

    /**
     * The wheel shows an item by its toString(), which is the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
