/*
 * Shows a single title string as a header cell in the grid. Its span size is fixed at three
 * columns, so in a three-column grid it fills a row alone.
 */
package com.factory.freeper.unity.cell

import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellDressItemTitleBinding

class DressItemTitleCell(
    private val title: String
) : CementModel<DressItemTitleCell.ViewHolder>() {
    override fun getLayoutRes(): Int =
        R.layout.cell_dress_item_title
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Written on every bind because a recycled holder may still show another cell's title.
        holder.binding.title.text = this.title
    }

    /**
     * A constant 3 ignores totalSpanCount, so the width does not adapt to the grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 3
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: CellDressItemTitleBinding = CellDressItemTitleBinding.bind(itemView)
    }
}
