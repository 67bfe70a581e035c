/*
 * A list cell that shows a comment total by formatting the count into a string resource. bindData
 * keeps a reference to the holder it bound, so refreshCount can rewrite the text on that view
 * without a rebind. If nothing has been bound yet, refreshCount only stores the number, and the
 * next bind shows it.
 */
package com.factory.freeper.feed.cell

import android.view.View
import android.widget.TextView
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R

open class FeedCommentCountCell(
    private var count: Long
) : CementModel<FeedCommentCountCell.ViewHolder>() {

    private var holder: FeedCommentCountCell.ViewHolder? = null

    override fun getLayoutRes(): Int = R.layout.cell_feed_comment_count

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        this.holder = holder
        // The string is looked up through the current activity; when there is none, the call
        // yields null and the text view is given null text.
        holder.countView.text = AppFrameWork.getCurrentActivity()?.getString(
            R.string.community_detail_comment_total_amount, "$count"
        )
    }

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    fun refreshCount(count: Long) {
        this.count = count
        holder?.countView?.let {
            it.text = AppFrameWork.getCurrentActivity()?.getString(
                R.string.community_detail_comment_total_amount, "$count"
            )
        }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val countView: TextView = itemView.findViewById(R.id.text)
    }
}
