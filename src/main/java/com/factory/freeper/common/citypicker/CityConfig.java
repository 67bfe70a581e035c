/*
 * Holds the city picker's settings in an immutable object built from Builder. Its defaults are
 * five visible rows, every wheel cyclic, all three wheels, no custom item layout and showGAT off.
 * CityPickerView reads these settings when it first builds its pop-up.
 */
package com.factory.freeper.common.citypicker;

/**
 * Settings of the city picker, made with {@link Builder}.
 */
public class CityConfig {

    /** Which wheels are shown: province only, province and city, or all three. */
    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    /**
     * Number of rows each wheel shows at once.
     */
    private final int visibleItems;
    private final boolean provinceCyclic;
    private final boolean cityCyclic;
    private final boolean districtCyclic;
    private final WheelType wheelType;
    /**
     * 0 means no custom layout, so the picker keeps the adapter's own item layout.
     */
    private final int customItemLayout;
    /**
     * Also 0 when unset; the picker hands only a non-zero id to the adapter.
     */
    private final int customItemTextViewId;
    private final boolean showGAT;

    /**
     * Copies every setting from the builder, so later builder calls do not change a config that is
     * already built.
     */
    private CityConfig(Builder b) {
        this.visibleItems = b.visibleItems;
        this.provinceCyclic = b.provinceCyclic;
        this.cityCyclic = b.cityCyclic;
        this.districtCyclic = b.districtCyclic;
        this.wheelType = b.wheelType;
        this.customItemLayout = b.customItemLayout;
        this.customItemTextViewId = b.customItemTextViewId;
        this.showGAT = b.showGAT;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public boolean isProvinceCyclic() {
        return provinceCyclic;
    }

    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public boolean isDistrictCyclic() {
        return districtCyclic;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    /** Whether Hong Kong, Macao and Taiwan are offered. */
    public boolean isShowGAT() {
        return showGAT;
    }

    public static class Builder {
        /**
         * Used when the matching setter is never called: 5 rows, cyclic wheels and all three
         * wheels.
         */
        private int visibleItems = 5;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        /**
         * Left at 0 unless set, which the picker reads as no custom layout.
         */
        private int customItemLayout;
        private int customItemTextViewId;
        /**
         * False by default, so those regions are left out.
         */
        private boolean showGAT;

        /**
         * The count is stored without any range check.
         */
        public Builder visibleItemsCount(int count) {
            this.visibleItems = count;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            this.wheelType = type;
            return this;
        }

        public Builder setCustomItemLayout(int layoutId) {
            this.customItemLayout = layoutId;
            return this;
        }

        public Builder setCustomItemTextViewId(int textViewId) {
            this.customItemTextViewId = textViewId;
            return this;
        }

        public Builder setShowGAT(boolean show) {
            this.showGAT = show;
            return this;
        }

        /**
         * Each call returns a new config holding the builder's current values, so one builder can
         * make several configs.
         */
        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
