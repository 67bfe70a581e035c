/*
 * Shows a goods category as a selectable list item whose selected state is stored in
 * GoodsCategory.localSelect, so the state outlives view recycling. A click reports the category id
 * and the cell itself to the listener, which can then call select or unselect on cells.
 */
package com.factory.freeper.mall.cell

import android.view.View

import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellMallCategoryBinding
import com.factory.freeper.mall.domain.GoodsCategory

open class CategoryCell(private val goodsCategory: GoodsCategory, private val clickListener: (String, CategoryCell) -> Unit) :
    CementModel<CategoryCell.ViewHolder>() {

    /**
     * Last holder passed to bindData, kept so that select and unselect can update the view without
     * a rebind.
     */
    private var holder: ViewHolder? = null

    override fun getLayoutRes(): Int = R.layout.cell_mall_category

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        this.holder = holder
        holder.binding.name.text = goodsCategory.name
        holder.itemView.isSelected = goodsCategory.localSelect
        holder.itemView.setOnClickListener { clickListener.invoke(goodsCategory.goodsCategoryId, this) }
    }

    fun select() {
        goodsCategory.localSelect = true
        // The holder may have been recycled for another model since it was bound, so the view is
        // touched only if it still belongs to this cell. Otherwise only the flag changes, and the
        // next bindData applies it.
        holder?.takeIf { it.model === this }?.itemView?.isSelected = true
    }

    fun unselect() {
        goodsCategory.localSelect = false
        holder?.takeIf { it.model === this }?.itemView?.isSelected = false
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellMallCategoryBinding.bind(itemView)
    }
}
