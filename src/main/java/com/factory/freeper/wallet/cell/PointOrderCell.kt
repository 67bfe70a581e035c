/*
 * Binds one PointOrder to a cell_point_order row in a Cement list. The model supplies the layout
 * id and a shared holder creator, the framework builds a ViewHolder through that creator, and
 * bindData then fills in the title, time, signed point count and order number. Tapping the order
 * number copies the order id to the clipboard and shows a confirmation toast.
 */
package com.factory.freeper.wallet.cell

import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.CellPointOrderBinding
import com.factory.freeper.wallet.domain.PointOrder
import com.factory.mmutil.toast.Toaster

open class PointOrderCell(val order: PointOrder) : CementModel<PointOrderCell.ViewHolder>() {

    private val holderCreator: IViewHolderCreator<ViewHolder> = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }

    override fun getLayoutRes(): Int = R.layout.cell_point_order

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder>  {
        return holderCreator
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.binding.title.text = order.title
        holder.binding.time.text = order.orderTime
        // Only positive values get an explicit plus sign, so 5 shows as "+5". Zero and negatives
        // go through toString, so 0 shows as "0" and -3 as "-3".
        if (order.points > 0){
            holder.binding.pointNum.text = "+${order.points}"
        }else{
            holder.binding.pointNum.text = order.points.toString()
        }
        // The prefix label is looked up through the current activity and placed directly ahead of
        // the order id.
        holder.binding.orderNo.text = "${AppFrameWork.getCurrentActivity()?.getString(R.string.point_order_no)}${order.orderId}"
        holder.binding.orderNo.setSafeOnClickListener {
            UIUtils.copy(("order"),order.orderId)
            Toaster.show(AppFrameWork.getCurrentActivity()?.getString(R.string.point_copy_success))
        }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellPointOrderBinding.bind(itemView)
    }
}
