/*
 * Shows a row of colour swatches as a grid cell three spans wide. The row is rebuilt from a fixed
 * list of hex strings on each bind. Tapping a swatch moves the highlight from the last tapped
 * swatch to the new one, then calls colorSelectListener without saying which colour was chosen.
 */
package com.factory.freeper.unity.cell

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellDressItemColorBinding
import com.factory.freeper.databinding.CellDressItemColorItemBinding

class DressItemColorCell(
    private val colorSelectListener: () -> Unit,
) : CementModel<DressItemColorCell.ViewHolder>() {
    override fun getLayoutRes(): Int =
        R.layout.cell_dress_item_color
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }
    /**
     * Each entry goes through Color.parseColor during bind, so an entry not in a form it accepts,
     * such as "#RRGGBB", throws there.
     */
    private val colorList = mutableListOf(
        "#F6C9B2",
        "#FCBBA5",
        "#E19A7A",
        "#AF7359",
        "#5D4231",
        "#E7574A",
        "#F19F5E",
    )
    /**
     * Outlives rebinds, so after removeAllViews it can point at a detached swatch, and a fresh
     * bind shows no swatch highlighted.
     */
    private var lastSelectView: View? = null

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Clears the previous bind's swatches so a reused holder does not pile up duplicate rows.
        holder.binding.colorContentView.removeAllViews()
        colorList.forEach {
            val itemView = CellDressItemColorItemBinding.inflate(LayoutInflater.from(holder.itemView.context))
            itemView.colorView.setBackgroundColor(Color.parseColor(it))
            itemView.selectView.setOnClickListener {
                // Clears the old highlight before setting the new one, so at most one swatch in
                // the cell is selected, and tapping the same swatch twice leaves it selected.
                lastSelectView?.isSelected = false
                lastSelectView = it
                it?.isSelected = true
                colorSelectListener()
            }
            holder.binding.colorContentView.addView(itemView.root)
        }
    }

    /**
     * Returns 3 whatever totalSpanCount is, so in a three-span grid the swatch row fills a whole
     * row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 3
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: CellDressItemColorBinding = CellDressItemColorBinding.bind(itemView)
    }
}
