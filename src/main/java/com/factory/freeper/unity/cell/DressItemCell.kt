/*
 * Shows one dress icon as a list cell with a selection marker, and a tap on the marker hands the
 * cell itself to selectClick. The selection state lives in the cell's selected field, not in the
 * view. Each bind copies that state onto the holder, so a recycled view shows the right marker.
 * select and unSelect always update the field, but they change the view only when the remembered
 * holder is still bound to this cell.
 */
package com.factory.freeper.unity.cell

import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellDressItemBinding
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.unity.domain.DressData
import com.factory.imageloaderx.ext.load

class DressItemCell(
    private val dressData: DressData,
    private val selectClick: (DressItemCell) -> Unit,
) : CementModel<DressItemCell.ViewHolder>() {
    override fun getLayoutRes(): Int =
        R.layout.cell_dress_item
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    /**
     * Set on every bind. select and unSelect only touch it while it is still bound to this cell;
     * the selection state is kept in [selected] and applied on bind.
     */
    private var holder: ViewHolder? = null
    private var selected = false

    /**
     * Compares by identity, so a holder that has been recycled to show another cell yields null,
     * and select or unSelect cannot flip that other item's marker.
     */
    private fun boundHolder(): ViewHolder? = holder?.takeIf { it.model === this }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        this.holder = holder
        // Set on every bind because a recycled holder still shows the previous cell's marker
        // state.
        holder.binding.selectView.isSelected = selected
        holder.binding.icon.load(OSSConfig.getImageByGuid(dressData.icon))
        // Passes the cell rather than its data, so the callback can call select or unSelect on it
        // directly.
        holder.binding.selectView.setOnClickListener { selectClick(this) }
    }

    fun select() {
        selected = true
        boundHolder()?.binding?.selectView?.isSelected = true
    }

    fun unSelect() {
        selected = false
        boundHolder()?.binding?.selectView?.isSelected = false
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: CellDressItemBinding = CellDressItemBinding.bind(itemView)
    }
}
