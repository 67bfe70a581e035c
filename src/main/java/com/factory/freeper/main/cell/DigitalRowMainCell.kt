/*
 * Binds a fixed three-slot row of goods into one list cell. Each slot gets a name, a cover image
 * loaded through GlideUtil from a guid that OSSConfig resolves, a sell-price label, a deal-price
 * label, and a tap that opens DigitalDetailActivity for that goods id. An optional title opens
 * DigitalRankActivity. The framework builds the holder through getViewHolderCreator, which binds
 * CellMainDigitalRowBinding once per view, and then calls bindData to write every slot from the
 * constructor's list. Label strings come from the current activity rather than the holder's
 * context.
 */
package com.factory.freeper.main.cell

import android.view.View
import com.belnolin.base.utils.GlideUtil
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beGone
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellMainDigitalRowBinding
import com.factory.freeper.digital.DigitalDetailActivity
import com.factory.freeper.digital.DigitalRankActivity
import com.factory.freeper.main.domain.MainNFTGoodItem
import com.factory.freeper.oss.OSSConfig

/**
 * mainNFTGoodItems must hold at least three items, because the slots read indexes 0, 1 and 2
 * directly and a shorter list throws IndexOutOfBoundsException during bind; items after the third
 * are never shown.
 */
open class DigitalRowMainCell(private val mainNFTGoodItems: List<MainNFTGoodItem>, private val showTitle: Boolean = true) :
    CementModel<DigitalRowMainCell.ViewHolder>() {

    override fun getLayoutRes(): Int =
        R.layout.cell_main_digital_row

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Both branches set the title's state, so a holder first bound with showTitle false shows
        // its title again when rebound with true.
        if (!showTitle) {
            holder.binding.title.beGone()
        } else {
            holder.binding.title.visibility = View.VISIBLE
            holder.binding.title.setSafeOnClickListener {
                DigitalRankActivity.launch(AppFrameWork.getCurrentActivity())
            }
        }
        // Each listener captures this model's list and reads goodsId only when tapped, so a slot
        // opens the item that was bound into it.
        holder.binding.firstLayout.setSafeOnClickListener {
            DigitalDetailActivity.launch(AppFrameWork.getCurrentActivity(), mainNFTGoodItems[0].goods.goodsId)
        }
        holder.binding.secondLayout.setSafeOnClickListener {
            DigitalDetailActivity.launch(AppFrameWork.getCurrentActivity(), mainNFTGoodItems[1].goods.goodsId)
        }
        holder.binding.thirdLayout.setSafeOnClickListener {
            DigitalDetailActivity.launch(AppFrameWork.getCurrentActivity(), mainNFTGoodItems[2].goods.goodsId)
        }
        // Slot n of the layout (name, icon, price and priceDesc views numbered n) always shows
        // list index n - 1.
        holder.binding.name1.text = mainNFTGoodItems[0].goods.goodsName
        holder.binding.name2.text = mainNFTGoodItems[1].goods.goodsName
        holder.binding.name3.text = mainNFTGoodItems[2].goods.goodsName
        GlideUtil.load(
            holder.itemView.context,
            OSSConfig.getImageByGuid(mainNFTGoodItems[0].goods.cover.guid),
            holder.binding.icon1
        )
        GlideUtil.load(
            holder.itemView.context,
            OSSConfig.getImageByGuid(mainNFTGoodItems[1].goods.cover.guid),
            holder.binding.icon2
        )
        GlideUtil.load(
            holder.itemView.context,
            OSSConfig.getImageByGuid(mainNFTGoodItems[2].goods.cover.guid),
            holder.binding.icon3
        )
        // A minCommissionSellPoints of -1 shows the not_for_sale string; any other value is
        // appended to the min_price string, so 250 shows the min_price text followed by 250.
        holder.binding.price1.text =
            if (mainNFTGoodItems[0].goods.minCommissionSellPoints == -1) AppFrameWork.getCurrentActivity()
                ?.getString(R.string.not_for_sale) else "${AppFrameWork.getCurrentActivity()?.getString(R.string.min_price)}${mainNFTGoodItems[0].goods.minCommissionSellPoints}"
        holder.binding.price2.text =
            if (mainNFTGoodItems[1].goods.minCommissionSellPoints == -1) AppFrameWork.getCurrentActivity()
                ?.getString(R.string.not_for_sale) else "${AppFrameWork.getCurrentActivity()?.getString(R.string.min_price)}${mainNFTGoodItems[1].goods.minCommissionSellPoints}"
        holder.binding.price3.text =
            if (mainNFTGoodItems[2].goods.minCommissionSellPoints == -1) AppFrameWork.getCurrentActivity()
                ?.getString(R.string.not_for_sale) else "${AppFrameWork.getCurrentActivity()?.getString(R.string.min_price)}${mainNFTGoodItems[2].goods.minCommissionSellPoints}"
        // A minDealPoints of -1 shows not_transaction_at_present; any other value is shown as the
        // bare number, without the min_price prefix used for the sell price.
        holder.binding.priceDesc1.text =
            if (mainNFTGoodItems[0].goods.minDealPoints == -1) AppFrameWork.getCurrentActivity()
                ?.getString(R.string.not_transaction_at_present) else "${mainNFTGoodItems[0].goods.minDealPoints}"
        holder.binding.priceDesc2.text =
            if (mainNFTGoodItems[1].goods.minDealPoints == -1) AppFrameWork.getCurrentActivity()
                ?.getString(R.string.not_transaction_at_present) else "${mainNFTGoodItems[1].goods.minDealPoints}"
        holder.binding.priceDesc3.text =
            if (mainNFTGoodItems[2].goods.minDealPoints == -1) AppFrameWork.getCurrentActivity()
                ?.getString(R.string.not_transaction_at_present) else "${mainNFTGoodItems[2].goods.minDealPoints}"
    }

    /**
     * The framework calls this to wrap each inflated cell_main_digital_row view in a ViewHolder
     * before bindData runs.
     */
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    /**
     * binding is created once per item view, so each bindData call only updates views that already
     * exist.
     */
    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: CellMainDigitalRowBinding = CellMainDigitalRowBinding.bind(itemView)
    }
}
