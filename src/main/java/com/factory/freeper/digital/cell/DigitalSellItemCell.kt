/*
 * Renders one DigitalSellInfo listing: the goods name with its number, the seller's name and
 * avatar, and the points value. Tapping the row hands the whole DigitalSellInfo to selectListener,
 * which decides what happens next.
 */
package com.factory.freeper.digital.cell

import android.view.View
import com.belnolin.base.utils.GlideUtil
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellDigitalSellItemBinding
import com.factory.freeper.digital.domain.DigitalSellInfo
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE

class DigitalSellItemCell(
    val digital: DigitalSellInfo,
    private val selectListener: (DigitalSellInfo) -> Unit
) :
    CementModel<DigitalSellItemCell.ViewHolder>() {
    override fun getLayoutRes(): Int
        = R.layout.cell_digital_sell_item

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The name and number are joined the same way as in DigitalSaleCell; for example, "Cat"
        // and 7 show as "Cat #7".
        holder.binding.digitalName.text = digital.goods.goodsName + " #" + digital.goodsNo
        holder.binding.username.text = digital.userInfo.name
        // OSSConfig turns the avatar guid into a MIDDLE-style image address, which GlideUtil loads
        // into avatarView using the item view's context.
        GlideUtil.load(
            holder.itemView.context,
            OSSConfig.getImageByGuid(digital.userInfo.avatar, STYLE.MIDDLE),
            holder.binding.avatarView
        )
        // points is shown through toString, so the number appears with no formatting or unit.
        holder.binding.point.text = digital.points.toString()
        holder.itemView.setSafeOnClickListener {
            selectListener(digital)
        }
    }

    class ViewHolder(itemView: View) :
        CementViewHolder(itemView) {

        val binding = CellDigitalSellItemBinding.bind(itemView)
    }
}
