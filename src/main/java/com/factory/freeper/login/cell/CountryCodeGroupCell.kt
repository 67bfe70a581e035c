/*
 * Models a group header row in the country list. The framework inflates cell_country_code_group
 * and builds a ViewHolder through the creator. bindData puts the group string into groupName
 * exactly as it was given.
 */
package com.factory.freeper.login.cell

import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellCountryCodeGroupBinding

/**
 * @description: 国家地区分组标题Cell
 */
open class CountryCodeGroupCell(private val group: String) : CementModel<CountryCodeGroupCell.ViewHolder>() {


    /**
     * This layout must contain the groupName view that the binding in ViewHolder reads.
     */
    override fun getLayoutRes(): Int = R.layout.cell_country_code_group

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.binding.groupName.text = group

    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused for each group header shown in it.
         */
        val binding = CellCountryCodeGroupBinding.bind(itemView)

    }
}
