/*
 * Picker callback whose selection and cancel hooks do nothing unless overridden.
 */
package com.factory.freeper.common.citypicker;

public abstract class OnCityItemClickListener {

    public void onSelected(ProvinceBean province, CityBean city,
                           DistrictBean district) {

    }

    public void onCancel(){

    }
}
