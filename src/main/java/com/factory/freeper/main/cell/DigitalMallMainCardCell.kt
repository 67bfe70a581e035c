/*
 * Shows one digital mall item as a swipeable card: bindData fills the cover image, name, one-based
 * position, points and two prices from the DigitalListItem, and makes the whole card open that
 * item's detail page. The ViewHolder binds the layout once, and bindData runs on every bind.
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
import com.factory.freeper.databinding.CellDigitalMallMainCardBinding
import com.factory.freeper.digital.DigitalDetailActivity
import com.factory.freeper.digital.domain.DigitalListItem
import com.factory.freeper.oss.OSSConfig

open class DigitalMallMainCardCell(
  private val index: Int,
  private val digitalListItem: DigitalListItem
) : CementModel<DigitalMallMainCardCell.ViewHolder>() {
  /**
   * This one creator is kept for the cell's lifetime and wraps each inflated view in a ViewHolder.
   */
  private val viewHolderCreator = object : IViewHolderCreator<ViewHolder> {
    override fun create(itemView: View): ViewHolder {
      return ViewHolder(itemView)
    }
  }

  override fun getLayoutRes() = R.layout.cell_digital_mall_main_card

  override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> = viewHolderCreator

  class ViewHolder(itemView: View) : CementViewHolder(itemView) {

    val binding: CellDigitalMallMainCardBinding = CellDigitalMallMainCardBinding.bind(itemView)

  }

  override fun bindData(holder: ViewHolder) {
    super.bindData(holder)
    GlideUtil.load(holder.itemView.context, OSSConfig.getImageByGuid(digitalListItem.nftGoods.cover.guid), holder.binding.cover)
    holder.binding.name.text = digitalListItem.nftGoods.goodsName
    // The index is zero-based, so the card at index 0 shows "1".
    holder.binding.index.text = (index + 1).toString()
    holder.binding.pointNum.text = digitalListItem.nftGoods.pointsRaseFormat
    // A value of -1 shows a string from the current activity instead of the number, and with no
    // current activity the text becomes null.
    holder.binding.minPrice.text =
      if (digitalListItem.nftGoods.minCommissionSellPoints == -1) AppFrameWork.getCurrentActivity()?.getString(R.string.not_for_sale) else digitalListItem.nftGoods.minCommissionSellPoints.toString()
    // This follows the same -1 rule for minDealPoints, with its own message.
    holder.binding.currentPrice.text =
      if (digitalListItem.nftGoods.minDealPoints == -1) AppFrameWork.getCurrentActivity()?.getString(R.string.not_transaction_at_present) else digitalListItem.nftGoods.minDealPoints.toString()
    // The activity is looked up at click time, and the detail page gets the item's goodsId and
    // points.
    holder.itemView.setSafeOnClickListener {
      DigitalDetailActivity.launch(AppFrameWork.getCurrentActivity(), digitalListItem.goodsId, digitalListItem.points)
    }
  }

}
