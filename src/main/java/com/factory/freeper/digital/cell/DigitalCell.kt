/*
 * Shows one owned digital item as a grid or list cell and opens its detail screen when tapped. The
 * title joins the goods name and the item's serial number, the cover is sized from its stored
 * aspect ratio, and the label shows the series name.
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
import com.factory.freeper.digital.domain.DigitalData
import com.factory.freeper.oss.OSSConfig
import com.factory.imageloaderx.ext.load

class DigitalCell(val digital: DigitalData) : CementModel<DigitalCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_digital_item

    override fun getViewHolderCreator(): IViewHolderCreator<DigitalCell.ViewHolder> =
        object : IViewHolderCreator<DigitalCell.ViewHolder> {
            override fun create(view: View): DigitalCell.ViewHolder {
                return DigitalCell.ViewHolder(view)
            }
        }

    override fun bindData(holder: DigitalCell.ViewHolder) {
        super.bindData(holder)
        // For example goodsName "Moon" and goodsNo 12 give the title "Moon #12".
        holder.binding.title.text = digital.goods.goodsName + " #" + digital.goodsNo
        holder.binding.apply {
            // The aspect ratio is set before loading, so the view takes its final shape even
            // before the image arrives.
            icon.setAspectRatio(digital.goods.cover.aspectRatio)
            icon.load(
                OSSConfig.getImageByGuid(digital.goods.cover.guid),
                digital.goods.cover.wt,
                digital.goods.cover.ht
            )
        }
        holder.binding.label.text = digital.goods.seriesName
        // The detail screen is opened with the goods id rather than the owned item's number, and
        // it is launched from the current activity, not from this view's context.
        holder.itemView.setSafeOnClickListener {
            DigitalDetailActivity.launch(AppFrameWork.getCurrentActivity(), digital.goodsId)
        }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellDigitalItemBinding.bind(itemView)
    }
}
