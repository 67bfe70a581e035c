/*
 * Shows one DigitalListItem as a row in a Cement list, using the same cell_digital_item layout as
 * DigitalCollectionCell. Name, cover and series come from the nested nftGoods, while the click
 * opens the detail screen with the list item's own goodsId.
 */
package com.factory.freeper.digital.cell

import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellDigitalItemBinding
import com.factory.freeper.digital.DigitalDetailActivity
import com.factory.freeper.digital.domain.DigitalListItem
import com.factory.freeper.oss.OSSConfig
import com.factory.imageloaderx.ext.load

class DigitalMainCell(val digital: DigitalListItem) :
    CementModel<DigitalMainCell.ViewHolder>() {

    override fun getLayoutRes(): Int
        = R.layout.cell_digital_item

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.binding.title.text = digital.nftGoods.goodsName
        // The aspect ratio is applied before load, so the view takes the cover's proportions. The
        // cover's wt and ht are passed to load as well.
        holder.binding.icon.setAspectRatio(digital.nftGoods.cover.aspectRatio)
        holder.binding.icon.load(
            OSSConfig.getImageByGuid(digital.nftGoods.cover.guid),
            digital.nftGoods.cover.wt, digital.nftGoods.cover.ht
        )
        holder.binding.label.text = digital.nftGoods.seriesName
        holder.itemView.setSafeOnClickListener {
            // Unlike the text and image above, the id here is read from the list item itself, not
            // from nftGoods.
            DigitalDetailActivity.launch(AppFrameWork.getCurrentActivity(), digital.goodsId)
        }
    }

    class ViewHolder(itemView: View) :
        CementViewHolder(itemView) {

        val binding = CellDigitalItemBinding.bind(itemView)
    }
}
