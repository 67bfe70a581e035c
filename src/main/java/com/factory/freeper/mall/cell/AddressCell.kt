/*
 * Renders one saved shipping address as a list item, showing its name, administrative,
 * detailAddress and phone text, and marks the default address with the selected icon.
 */
package com.factory.freeper.mall.cell

import android.view.View

import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellAddressItemBinding
import com.factory.freeper.mall.domain.MallAddress

open class AddressCell(val address: MallAddress) : CementModel<AddressCell.ViewHolder>() {
    override fun getLayoutRes(): Int = R.layout.cell_address_item

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Only setDefault == 1 counts as default; 0 or any other value shows the unselected icon.
        // Both branches set an image, so a recycled view never keeps the previous address's icon.
        if (address.setDefault == 1) {
            holder.binding.addressSelect.setImageResource(R.mipmap.icon_address_selected)
        } else {
            holder.binding.addressSelect.setImageResource(R.mipmap.icon_address_unselect)
        }
        holder.binding.name.text = address.name
        holder.binding.administrative.text = address.administrative
        holder.binding.detailAddress.text = address.detailAddress
        holder.binding.phone.text = address.phone
    }

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused on every bindData when the view is
         * recycled.
         */
        val binding = CellAddressItemBinding.bind(itemView)
    }
}
