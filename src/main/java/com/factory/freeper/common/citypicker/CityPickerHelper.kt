/*
 * Shows a province, city and district wheel picker over the given activity and passes the chosen
 * three to callback. The steps run in order: init, config, listener, show.
 */
package com.factory.freeper.common.citypicker

import com.factory.freeper.R
import com.factory.freeper.base.CustomBaseToolbarActivity

object CityPickerHelper {
    fun showCityPicker(activity: CustomBaseToolbarActivity, callback: ((province: ProvinceBean, city: CityBean, district: DistrictBean) -> Unit)) {
        val cityPickerView = CityPickerView()

        // The view is set up with the activity before it is configured or shown.
        cityPickerView.init(activity)

        //设置选择器的默认参数
        cityPickerView.setConfig(
            CityConfig.Builder()
                .visibleItemsCount(5)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .build()
        )
        cityPickerView.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                callback.invoke(province, city, district)
            }
            // Cancelling does nothing, so callback runs only after a selection.
            override fun onCancel() {}
        })
        cityPickerView.showCityPicker()
    }
}
