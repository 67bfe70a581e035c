/*
 * Renders one PointRaffleData entry as a cell_point_goods row showing the series cover, the series
 * name and the point price. When the row is tapped, it opens DigitalPointRewardActivity and passes
 * it the whole entry. The framework takes the layout id and the holder creator from this model,
 * and calls bindData each time the row is bound.
 */
package com.factory.freeper.wallet.cell

import android.content.Intent
import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellPointGoodsBinding
import com.factory.freeper.digital.domain.PointRaffleData
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.wallet.DigitalPointRewardActivity
import com.factory.imageloaderx.ext.load

open class PointRaffleCell(val raffleItem: PointRaffleData) : CementModel<PointRaffleCell.ViewHolder>() {

    private val holderCreator: IViewHolderCreator<ViewHolder> = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }

    override fun getLayoutRes(): Int = R.layout.cell_point_goods

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder>  {
        return holderCreator
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The cover image address is built from the series cover guid through OSSConfig and loaded
        // into the icon by the image loader's load extension.
        holder.binding.icon.load(OSSConfig.getImageByGuid(raffleItem.series.cover.guid))
        holder.binding.name.text = raffleItem.series.seriesName
        // The text is the number, then a space, then the localized unit label; for example, 120
        // points becomes "120 " followed by that label.
        holder.binding.pointNum.text = "${raffleItem.points} ${AppFrameWork.getCurrentActivity()?.getString(R.string.shopping_tab_integral)}"
        holder.itemView.setSafeOnClickListener {
            // No screen is opened when there is no current activity.
            AppFrameWork.getCurrentActivity()?.let {
                val intent = Intent(it, DigitalPointRewardActivity::class.java)
                // The entry travels under the key "data", so its type must be one that
                // Intent.putExtra accepts.
                intent.putExtra("data",raffleItem)
                it.startActivity(intent)
            }
        }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellPointGoodsBinding.bind(itemView)
    }
}
