/*
 * Binds one goods item as a ranked row: a rank number, name, cover image, sell price, raise text
 * and deal price, with a tap anywhere on the row opening DigitalDetailActivity for that goods id.
 * Sell and deal prices treat -1 as not for sale and not yet traded, as the three-slot row cell
 * does.
 */
package com.factory.freeper.main.cell

import android.view.View
import com.belnolin.base.utils.GlideUtil
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellMainDigitalRowItemBinding
import com.factory.freeper.digital.DigitalDetailActivity
import com.factory.freeper.main.domain.MainNFTGoodItem
import com.factory.freeper.oss.OSSConfig

/**
 * index is zero-based and drives only the rank label.
 */
open class DigitalRowMainItemCell(val index: Int, val mainNFTGoodItem: MainNFTGoodItem) :
    CementModel<DigitalRowMainItemCell.ViewHolder>() {

    override fun getLayoutRes(): Int =
        R.layout.cell_main_digital_row_item

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The listener is on itemView, so the whole row is tappable, not one child view.
        holder.itemView.setSafeOnClickListener {
            DigitalDetailActivity.launch(AppFrameWork.getCurrentActivity(), mainNFTGoodItem.goods.goodsId)
        }
        // Shown rank is index + 1, so index 0 displays 1 and index 9 displays 10.
        holder.binding.rank.text = "${index + 1}"
        holder.binding.name.text = mainNFTGoodItem.goods.goodsName
        GlideUtil.load(
            holder.itemView.context,
            OSSConfig.getImageByGuid(mainNFTGoodItem.goods.cover.guid),
            holder.binding.icon
        )
        // -1 shows not_for_sale; otherwise the min_price string is followed by the value, for
        // example 80 shows the min_price text then 80.
        holder.binding.price.text =
            if (mainNFTGoodItem.goods.minCommissionSellPoints == -1) AppFrameWork.getCurrentActivity()
                ?.getString(R.string.not_for_sale) else "${AppFrameWork.getCurrentActivity()?.getString(R.string.min_price)}${mainNFTGoodItem.goods.minCommissionSellPoints}"
        // pointsRaseFormat is shown exactly as received, with no formatting here.
        holder.binding.priceH.text = mainNFTGoodItem.goods.pointsRaseFormat
        // -1 shows not_transaction_at_present; any other minDealPoints is shown as the plain
        // number.
        holder.binding.priceDesc.text =
            if (mainNFTGoodItem.goods.minDealPoints == -1) AppFrameWork.getCurrentActivity()
                ?.getString(R.string.not_transaction_at_present) else "${mainNFTGoodItem.goods.minDealPoints}"
    }

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    /**
     * binding is built once when the holder is created and reused by every later bindData on this
     * row.
     */
    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellMainDigitalRowItemBinding.bind(itemView)

    }
}
