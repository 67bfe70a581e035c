/*
 * A list model that shows one line of text from cell_empty_data; BaseRecycleFragment uses it when
 * a refreshed page has no items. It fills the full width in both kinds of grid: getSpanSize covers
 * GridLayoutManager, and the ViewHolder marks itself full-span for StaggeredGridLayoutManager. The
 * text defaults to the constructor value and is written to the title view on each bind.
 */
package com.factory.framework.base

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.factory.framework.R
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator

/**
 * Empty cell display cell_empty_data.xml
 * @see text
 */
open class EmptyCell(val text: String = "暂无内容") : CementModel<EmptyCell.ViewHolder>() {
    private val layoutRes = R.layout.cell_empty_data
    /**
     * One creator per cell instance, returned on every getViewHolderCreator call.
     */
    private val viewHolderCreator: IViewHolderCreator<ViewHolder> = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    public override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Rebinding on each bind matters because a holder can be reused for a cell with different
        // text.
        holder.titleView.text = text
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Claims every span in a grid, so the cell fills the whole row.
        return totalSpanCount
    }

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> {
        return viewHolderCreator
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val titleView: TextView

        init {
            titleView = itemView.findViewById(R.id.title)
            val layoutParams = itemView.layoutParams
            // Staggered grids ignore getSpanSize, so full width is set on the layout params here.
            // This only works if the params are already present when the holder is created.
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
                itemView.layoutParams = layoutParams
            }
        }
    }
}
