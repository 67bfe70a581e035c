/*
 * Models one country row in a list; it shows the country name and dialing code. The framework
 * inflates cell_country_code and builds a ViewHolder through the creator. bindData then writes the
 * text into the holder's binding.
 */
package com.factory.freeper.login.cell

import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellCountryCodeBinding
import com.factory.freeper.login.domain.Country

/**
 * @description: 国家地区Cell，展示国家/地区名称以及区号
 */
open class CountryCodeCell(val contry: Country) : CementModel<CountryCodeCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_country_code

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Three spaces separate the name from the code. For example, name "China" with code "86"
        // shows "China   +86".
        holder.binding.countryCode.text = contry.name + "   +" + contry.code
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused each time a country is bound to it.
         */
        val binding = CellCountryCodeBinding.bind(itemView)
    }
}
