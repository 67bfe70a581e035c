/*
 * Builds a user home page cell that previews up to two of the user's mall goods and opens their
 * collection on tap. bindData picks one of three states by list size: an empty-state view, one
 * filled slot, or two filled slots. Each filled slot gets its good's cover middle image and name.
 * Tapping anywhere on the cell opens CollectionTabActivity for the stored userId with true as its
 * flag.
 */
package com.factory.freeper.user.cell

import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.freeper.R
import com.factory.freeper.databinding.CellHomepageGoodsBinding
import com.factory.freeper.mall.domain.MallGoods
import com.factory.freeper.user.CollectionTabActivity
import com.factory.imageloaderx.ext.load

class HomePageGoodsCell(private var userId: String, val goods: List<MallGoods>) :
    CementModel<HomePageGoodsCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_homepage_goods

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Every branch sets the visibility of all three views, so a rebound holder never shows
        // slots left over from an earlier bind.
        if (goods.isEmpty()) {
            holder.binding.noItem.beVisible()
            holder.binding.good1Layout.beGone()
            holder.binding.good2Layout.beGone()
        } else if (goods.size == 1) {
            holder.binding.noItem.beGone()
            holder.binding.good1Layout.beVisible()
            holder.binding.good2Layout.beGone()

            holder.binding.icon1.load(goods[0].cover.middleImageUrl)
            holder.binding.name1.text = goods[0].name
        } else {
            holder.binding.noItem.beGone()
            holder.binding.good1Layout.beVisible()
            holder.binding.good2Layout.beVisible()

            holder.binding.icon1.load(goods[0].cover.middleImageUrl)
            holder.binding.name1.text = goods[0].name
            holder.binding.icon2.load(goods[1].cover.middleImageUrl)
            holder.binding.name2.text = goods[1].name
        }

        holder.itemView.setOnClickListener {
            CollectionTabActivity.launch(AppFrameWork.getCurrentActivity(), true, userId)
        }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: CellHomepageGoodsBinding = CellHomepageGoodsBinding.bind(itemView)
    }
}
