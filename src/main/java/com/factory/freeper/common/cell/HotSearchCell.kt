/*
 * A list cell that shows hot search tags in a tag layout. Each bind puts searchTags into the
 * holder's layout and sends the text of a tapped tag to selectListener.
 */
package com.factory.freeper.common.cell

import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellHotSearchBinding

open class HotSearchCell(var searchTags: List<String>, private val selectListener: (String) -> Unit) : CementModel<HotSearchCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_hot_search

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View) = ViewHolder(view)
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The listener is set again on every bind, so a recycled holder calls this model's
        // callback and not a previous model's.
        holder.binding.tagLayout.setOnTagClickListener { _, _, _, tag ->
            selectListener.invoke(tag)
        }

        holder.binding.tagLayout.setTags(searchTags)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Always claims two spans, whatever totalSpanCount is. In a two-span grid the cell takes a
        // full row.
        return 2
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        /**
         * Bound once for each holder and reused across binds.
         */
        val binding: CellHotSearchBinding = CellHotSearchBinding.bind(itemView)
    }
}
