/*
 * Binds one system notice into a list row. The title and content are copied as they are, and the
 * creation time in milliseconds becomes display text through FreeperUtil.formatFeedTime.
 */
package com.factory.freeper.im.cell

import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellSystemNoticeBinding
import com.factory.freeper.im.domain.SystemNotice
import com.factory.freeper.util.FreeperUtil

open class SystemNoticeCell(val notice: SystemNotice): CementModel<SystemNoticeCell.ViewHolder>() {
    private var mHolder: ViewHolder? = null

    private val layoutRes: Int = R.layout.cell_system_notice

    /**
     * A single creator object is kept for each model and returned on every getViewHolderCreator
     * call instead of being built each time.
     */
    private val viewHolderCreator = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View) = ViewHolder(view)
    }

    override fun getLayoutRes() = layoutRes

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> = viewHolderCreator

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        mHolder = holder
        holder.binding.title.text = notice.title
        holder.binding.content.text = notice.content
        holder.binding.time.text = FreeperUtil.formatFeedTime(notice.createTimeMills)
    }

    class ViewHolder(itemView: View): CementViewHolder(itemView) {
        val binding = CellSystemNoticeBinding.bind(itemView)
    }
}
