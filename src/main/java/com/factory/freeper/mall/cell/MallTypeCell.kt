/*
 * Shows one goods category as a tile with its icon and name. Tapping the tile opens
 * MallTypeActivity for that category. Each bind sets a new click listener on the item view, which
 * replaces the one from an earlier bind, so a reused holder opens the category it shows now.
 */
package com.factory.freeper.mall.cell

import android.view.View

import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellMallTypeBinding
import com.factory.freeper.mall.MallTypeActivity
import com.factory.freeper.mall.domain.GoodsType
import com.factory.imageloaderx.ext.load

open class MallTypeCell(private val goodsType: GoodsType) : CementModel<MallTypeCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_mall_type

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder>
            = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder = ViewHolder(view)
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.binding.icon.load(goodsType.icon.middleImageUrl)
        holder.binding.name.text = goodsType.name
        // The lambda captures this cell's goodsType. The current activity is looked up when the
        // tile is tapped, not when it is bound.
        holder.itemView.setOnClickListener {
            // Only the id and name are passed on, so the opened screen gets no icon.
            MallTypeActivity.launch(AppFrameWork.getCurrentActivity(), goodsType.goodsTypeId, goodsType.name)
        }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellMallTypeBinding.bind(itemView)
    }
}
