/*
 * Renders one of the user's sell commissions as a list row showing cover, name, asking points and
 * a status. Each bind first hides both status views, then the status code decides which one to
 * show and what text it carries.
 */
package com.factory.freeper.digital.cell

import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.freeper.R
import com.factory.freeper.databinding.CellDelegateSellItemBinding
import com.factory.freeper.digital.domain.CommissionSellInfo
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.imageloaderx.ext.load

class DelegateSellItemCell(val sellInfo: CommissionSellInfo) : CementModel<DelegateSellItemCell.ViewHolder>() {

    private var mHolder: DelegateSellItemCell.ViewHolder? = null
    override fun getLayoutRes(): Int = R.layout.cell_delegate_sell_item

    override fun getViewHolderCreator(): IViewHolderCreator<DelegateSellItemCell.ViewHolder> =
        object : IViewHolderCreator<DelegateSellItemCell.ViewHolder> {
            override fun create(view: View): DelegateSellItemCell.ViewHolder = DelegateSellItemCell.ViewHolder(view)
        }

    override fun bindData(holder: DelegateSellItemCell.ViewHolder) {
        super.bindData(holder)
        mHolder = holder
        // Unlike the buy row, the cover is loaded without width and height hints.
        holder.binding.icon.load(OSSConfig.getImageByGuid(sellInfo.goods.cover.guid,
                STYLE.MIDDLE))
        holder.binding.name.text = sellInfo.goods.goodsName
        // Both status views are reset because holders are reused; a status code outside 1 to 3
        // leaves both hidden.
        holder.binding.done.beGone()
        holder.binding.ing.beGone()
        holder.binding.delegatePrice.text = "${sellInfo.points} ${AppFrameWork.getCurrentActivity()?.getString(R.string.shopping_tab_integral)}"
        // 1: entrusting, 2: cancelled, 3: done
        when (sellInfo.status) {
            1, 2 -> {
                // Entrusting and cancelled share the same view and differ only in its text.
                holder.binding.ing.text = if (sellInfo.status == 1) AppFrameWork.getCurrentActivity()?.getString(R.string.diaital_mall_list_entrusting) else AppFrameWork.getCurrentActivity()?.getString(R.string.order_list_item_cancelled)
                holder.binding.ing.beVisible()
            }
            3 -> {
                holder.binding.done.beVisible()
            }
        }
    }



    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellDelegateSellItemBinding.bind(itemView)
    }
}
