/*
 * Renders one goods item as a list cell with its middle-size cover image, name and price text, and
 * opens the goods detail screen when tapped.
 */
package com.factory.freeper.mall.cell

import android.view.View

import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellMallItemBinding
import com.factory.freeper.mall.MallDetailActivity
import com.factory.freeper.mall.domain.MallGoods
import com.factory.imageloaderx.ext.load

open class MallCell(val goods: MallGoods) : CementModel<MallCell.ViewHolder>() {
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Uses the middleImageUrl variant of goods.cover for the thumbnail.
        holder.binding.icon.load(goods.cover.middleImageUrl)
        holder.binding.name.text = goods.name
        // price is already a String and is shown as given, with no formatting applied here.
        holder.binding.price.text = goods.price
        // The listener is set again on every bind, so a recycled view always opens the goodsId of
        // the goods it currently shows.
        holder.itemView.setSafeOnClickListener {
            // Opens the detail screen for this goods' goodsId. The screen is started from
            // AppFrameWork.getCurrentActivity() rather than from the item view's context.
            MallDetailActivity.launch(AppFrameWork.getCurrentActivity(), goods.goodsId)
        }
    }

    override fun getLayoutRes(): Int = R.layout.cell_mall_item

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellMallItemBinding.bind(itemView)
    }
}
