/*
 * Shows one NFTGoods as a row in a Cement list. The creator wraps the inflated cell_digital_item
 * in a ViewHolder. bindData then copies the name, cover and series into the views and sets a click
 * that opens the goods detail screen.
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
import com.factory.freeper.digital.domain.NFTGoods
import com.factory.freeper.oss.OSSConfig
import com.factory.imageloaderx.ext.load

class DigitalCollectionCell(val digital: NFTGoods) :
    CementModel<DigitalCollectionCell.ViewHolder>() {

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
        holder.binding.title.text = digital.goodsName
        // The aspect ratio is set before the image loads, so the icon's size follows the cover's
        // proportions. The cover's wt and ht are also passed to load.
        holder.binding.icon.setAspectRatio(digital.cover.aspectRatio)
        holder.binding.icon.load(
            OSSConfig.getImageByGuid(digital.cover.guid), digital.cover.wt, digital.cover.ht
        )
        holder.binding.label.text = digital.seriesName
        holder.itemView.setSafeOnClickListener {
            // The detail screen is started from whichever activity AppFrameWork reports as
            // current, with this goods' id.
            DigitalDetailActivity.launch(AppFrameWork.getCurrentActivity(), digital.goodsId)
        }
    }

    class ViewHolder(itemView: View) :
        CementViewHolder(itemView) {

        val binding = CellDigitalItemBinding.bind(itemView)
    }
}
