/*
 * Groups three lists of ProprietorHouse. Each getter returns an empty list instead of null, so
 * callers can iterate without a null check.
 */
package com.belnolin.base.entity;

import java.util.ArrayList;
import java.util.List;

public class ProprietorHouseAll {
    private List<ProprietorHouse> unitList;
    private List<ProprietorHouse> buildingList;
    private List<ProprietorHouse> floorList;

    public List<ProprietorHouse> getUnitList() {
        // A null field makes this return a new ArrayList that is not stored. Adding to that list
        // is lost, and the next call returns another new empty list. A non-null field returns the
        // stored list itself, so edits to it do persist.
        if(unitList == null){
            return new ArrayList<>();
        }
        return unitList;
    }

    public void setUnitList(List<ProprietorHouse> unitList) {
        this.unitList = unitList;
    }

    public List<ProprietorHouse> getBuildingList() {
        // Same rule as getUnitList: a new, unstored empty list when null, otherwise the stored
        // list itself.
        if(buildingList == null){
            return new ArrayList<>();
        }
        return buildingList;
    }

    public void setBuildingList(List<ProprietorHouse> buildingList) {
        this.buildingList = buildingList;
    }

    public List<ProprietorHouse> getFloorList() {
        // Same rule again for floorList: the empty list is fresh on each null call and never
        // saved.
        if(floorList == null){
            return new ArrayList<>();
        }
        return floorList;
    }

    public void setFloorList(List<ProprietorHouse> floorList) {
        this.floorList = floorList;
    }
}
