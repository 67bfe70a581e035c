/*
 * Renders a selectable DigitalData row. Selection lives in the model rather than the view, so it
 * carries over when the row is bound again. Each toggle is reported to selectListener along with
 * this cell. The model keeps the last holder it was bound to, so unSelect can clear the highlight
 * from outside.
 */
package com.factory.freeper.digital.cell

import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellDigitalSaleItemBinding
import com.factory.freeper.digital.domain.DigitalData
import com.factory.freeper.oss.OSSConfig
import com.factory.imageloaderx.ext.load

class DigitalSaleCell(
    val digital: DigitalData,
    private val selectListener: (DigitalSaleCell, Boolean) -> Unit
) :
    CementModel<DigitalSaleCell.ViewHolder>() {

    override fun getLayoutRes(): Int
        = R.layout.cell_digital_sale_item


    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    /**
     * This is the last holder passed to bindData. The adapter may since have bound it to another
     * model, which is why unSelect checks it.
     */
    private var mHolder: ViewHolder? = null

    private var mSelected = false

    fun unSelect() {
        mSelected = false
        // The flag is always cleared. The view is changed only if this holder still shows this
        // model, so a recycled holder never unhighlights some other row. Otherwise the cleared
        // flag takes effect at the next bind.
        mHolder?.takeIf { it.model === this }?.binding?.digitalBg?.isSelected = false
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        mHolder = holder
        // The stored flag is applied before anything else, so a recycled holder never keeps the
        // previous model's highlight.
        holder.binding.digitalBg.isSelected = mSelected

        // The title joins the name and the number; for example, goodsName "Cat" and goodsNo 7 give
        // "Cat #7".
        holder.binding.title.text = digital.goods.goodsName + " #" + digital.goodsNo
        holder.binding.icon.load(
            OSSConfig.getImageByGuid(digital.goods.cover.guid),
            digital.goods.cover.wt,
            digital.goods.cover.ht
        )
        // Selection lives in mSelected and is applied to digitalBg on each bind. The state is
        // flipped first, so the listener gets the new value.
        holder.binding.digitalBg.setOnClickListener {
            mSelected = !mSelected
            holder.binding.digitalBg.isSelected = mSelected
            selectListener.invoke(this, mSelected)
        }
    }

    class ViewHolder(itemView: View) :
        CementViewHolder(itemView) {

        val binding = CellDigitalSaleItemBinding.bind(itemView)
    }
}
