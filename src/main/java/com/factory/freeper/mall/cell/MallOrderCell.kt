/*
 * Shows one mall order as a list row. bindData fills the cover image, name, price and a size and
 * quantity line from the MallOrder. It then hides the cancel, pay, express-number and after-sales
 * views, and shows again only those that the order's status code calls for. All text comes from
 * the current activity's resources, so any of these strings is null when no activity is current.
 */
package com.factory.freeper.mall.cell

import android.view.View

import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.freeper.R
import com.factory.freeper.databinding.CellMallOrderBinding
import com.factory.freeper.mall.domain.MallOrder
import com.factory.imageloaderx.ext.load

/**
 * The order is a public property, so code that holds the cell can read which order the row shows.
 */
open class MallOrderCell(val order: MallOrder) : CementModel<MallOrderCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_mall_order

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder>
            = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder = ViewHolder(view)
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.binding.icon.load(order.goodsInfo.cover.middleImageUrl)
        holder.binding.name.text = order.goodsInfo.name
        // The price is shown as the raw payAllMoney value after a yuan sign, with no formatting.
        // For example, 59.9 is shown as ￥59.9.
        holder.binding.price.text = "￥${order.payAllMoney}"
        // Both arguments are turned into strings before formatting. For example, chooseSize M and
        // goodsNum 2 fill the amount template with "M" and "2".
        holder.binding.desc.text = AppFrameWork.getCurrentActivity()?.getString(R.string.order_list_item_amount, "${order.chooseSize}", "${order.goodsNum}")
        // All four optional views are hidden first, so a holder last bound to another status shows
        // none of its old buttons. Each branch below makes visible only what its status needs.
        holder.binding.cancelOrder.beGone()
        holder.binding.pay.beGone()
        holder.binding.emailNo.beGone()
        holder.binding.qa.beGone()
        // A code not listed here, such as 9, leaves the status text as it was and all four
        // optional views hidden.
        when (order.status) {
            0 -> holder.binding.status.text = AppFrameWork.getCurrentActivity()?.getString(R.string.order_list_item_status_error)
            //待付款
            1 -> {
                holder.binding.status.text = AppFrameWork.getCurrentActivity()?.getString(R.string.order_tab_due)
                holder.binding.pay.beVisible()
                holder.binding.cancelOrder.beVisible()
            }
            //待发货
            2 -> {
                holder.binding.status.text = AppFrameWork.getCurrentActivity()?.getString(R.string.order_tab_await_send_goods)
                holder.binding.cancelOrder.beVisible()
            }
            // Codes 3 and 4 both show the cancelled label and offer no actions.
            3, 4 -> holder.binding.status.text = AppFrameWork.getCurrentActivity()?.getString(R.string.order_list_item_cancelled)
            //待收货
            5 -> {
                holder.binding.status.text = AppFrameWork.getCurrentActivity()?.getString(R.string.order_tab_await_receive_goods)
                // Once goods are shipped, the express number is shown so the buyer can track it.
                // The same applies to the completed states below.
                holder.binding.emailNo.beVisible()
                holder.binding.emailNo.text = order.expressNo
            }
            //交易成功
            6, 8 -> {
                holder.binding.status.text = AppFrameWork.getCurrentActivity()?.getString(R.string.order_tab_complete)
                holder.binding.emailNo.beVisible()
                holder.binding.emailNo.text = order.expressNo
            }
            //售后处理中
            7 -> {
                holder.binding.status.text = AppFrameWork.getCurrentActivity()?.getString(R.string.order_list_item_return_goods)
                // Only the after-sales state shows the qa view.
                holder.binding.qa.beVisible()
            }
        }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellMallOrderBinding.bind(itemView)
    }
}
