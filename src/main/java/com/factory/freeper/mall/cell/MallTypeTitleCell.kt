/*
 * Shows a goods group's name as a section heading in the mall's category grid. It spans three
 * columns, so it sits above that group's category tiles.
 */
package com.factory.freeper.mall.cell

import android.view.View

import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellMallTypeTitleBinding
import com.factory.freeper.mall.domain.GoodsGroup

open class MallTypeTitleCell(private val goodsGroup: GoodsGroup) : CementModel<MallTypeTitleCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_mall_type_title

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder>
            = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }

    /**
     * Returns 3 whatever totalSpanCount is. The heading fills a whole row only in a grid of
     * exactly 3 spans. In a 4-span grid, a tile could sit beside it.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 3
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.binding.name.text = goodsGroup.name
    }

    /**
     * The layout is bound once when the holder is created. Later binds only set the name text.
     */
    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellMallTypeTitleBinding.bind(itemView)
    }
}
