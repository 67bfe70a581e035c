/*
 * Renders one of the user's buy commissions as a list row showing cover, name, offered points,
 * requested count and a fill status. The row has three status views; bindData hides all of them
 * and then shows only the one that matches how much of the order has been dealt.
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
import com.factory.freeper.databinding.CellDelegateBuyItemBinding
import com.factory.freeper.digital.domain.CommissionBuyInfo
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.imageloaderx.ext.load

class DelegateBuyItemCell(val buyInfo: CommissionBuyInfo) : CementModel<DelegateBuyItemCell.ViewHolder>() {

    /**
     * Reassigned on every bind, so it refers to the holder this model was bound to most recently.
     */
    private var mHolder: DelegateBuyItemCell.ViewHolder? = null
    override fun getLayoutRes(): Int = R.layout.cell_delegate_buy_item

    override fun getViewHolderCreator(): IViewHolderCreator<DelegateBuyItemCell.ViewHolder> =
        object : IViewHolderCreator<DelegateBuyItemCell.ViewHolder> {
            override fun create(view: View): DelegateBuyItemCell.ViewHolder = DelegateBuyItemCell.ViewHolder(view)
        }

    override fun bindData(holder: DelegateBuyItemCell.ViewHolder) {
        super.bindData(holder)
        mHolder = holder
        holder.binding.icon.load(OSSConfig.getImageByGuid(buyInfo.goods.cover.guid,
                STYLE.MIDDLE), buyInfo.goods.cover.wt, buyInfo.goods.cover.ht)
        holder.binding.name.text = buyInfo.goods.goodsName
        // Holders are recycled between rows, so all three status views are cleared before one is
        // shown again; without this a reused row could show two statuses.
        holder.binding.done.beGone()
        holder.binding.ing.beGone()
        holder.binding.subDone.beGone()
        holder.binding.delegatePrice.text = "${buyInfo.points} ${AppFrameWork.getCurrentActivity()?.getString(R.string.shopping_tab_integral)}"
        holder.binding.delegateCount.text =  "${buyInfo.num}"
        // Nothing dealt yet: in progress; all dealt: done; otherwise partially done
        if (buyInfo.dealNum == 0L){
            holder.binding.ing.beVisible()
        } else if (buyInfo.dealNum == buyInfo.num.toLong()){
            holder.binding.done.beVisible()
        } else {
            holder.binding.subDone.beVisible()
            // Fills the partial-completion string with the dealt count and the total count as
            // text, for example "2" and "5".
            holder.binding.subDone.text = AppFrameWork.getCurrentActivity()?.getString(R.string.digital_my_mall_list_partial_completion, "${buyInfo.dealNum}", "${buyInfo.num}")
        }
    }



    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellDelegateBuyItemBinding.bind(itemView)
    }
}
