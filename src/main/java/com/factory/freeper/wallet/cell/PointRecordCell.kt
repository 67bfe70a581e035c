/*
 * Shows one PointRecord in a cell_point_record row: the action title, a time string that
 * FreeperUtil.formatFeedTime builds from the record's millisecond timestamp, and the signed point
 * change. The row has no click handling.
 */
package com.factory.freeper.wallet.cell

import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellPointRecordBinding
import com.factory.freeper.util.FreeperUtil
import com.factory.freeper.wallet.domain.PointRecord

open class PointRecordCell(val record: PointRecord) : CementModel<PointRecordCell.ViewHolder>() {

    /**
     * A single creator instance belongs to each model and is reused for every holder that this
     * model requests.
     */
    private val holderCreator: IViewHolderCreator<ViewHolder> = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }

    override fun getLayoutRes(): Int = R.layout.cell_point_record

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder>  {
        return holderCreator
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.binding.title.text = record.action
        holder.binding.time.text = FreeperUtil.formatFeedTime(record.actionTimeMillis)
        // Uses the same sign rule as the order cell: only values above zero get a leading "+", so
        // 10 shows as "+10" and 0 shows as "0".
        if (record.points > 0){
            holder.binding.points.text = "+${record.points}"
        }else{
            holder.binding.points.text = record.points.toString()
        }

    }

    /**
     * The binding is created once per holder from the row view the framework has already inflated.
     */
    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellPointRecordBinding.bind(itemView)
    }
}
