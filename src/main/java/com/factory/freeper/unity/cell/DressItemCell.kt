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
     * Set on every bind. select and unSelect dereference it with !!, so they must only be called
     * after this cell has been bound at least once.
     */
    private var holder: ViewHolder? = null

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        this.holder = holder
        holder.binding.icon.load(OSSConfig.getImageByGuid(dressData.icon))
        // The callback gets the cell rather than the view, so the caller drives selection through
        // select and unSelect.
        holder.binding.selectView.setOnClickListener { selectClick(this) }
    }

    fun select() {
        holder!!.binding.selectView.isSelected = true
    }

    fun unSelect() {
        holder!!.binding.selectView.isSelected = false
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: CellDressItemBinding = CellDressItemBinding.bind(itemView)
    }
}
