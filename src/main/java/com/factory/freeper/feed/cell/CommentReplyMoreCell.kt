/*
 * Placeholder row for the cell_feed_comment_reply_more layout. It holds a comment and an offset.
 * bindData adds nothing beyond the base class, so what the row shows comes only from the layout.
 * Nothing in this class reads offset. It is a var, so code holding the cell can change it after
 * the cell is created.
 */
package com.factory.freeper.feed.cell

import android.view.View
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.freeper.R
import com.factory.freeper.databinding.CellFeedCommentReplyMoreBinding
import com.factory.freeper.feed.domain.FeedComment

open class CommentReplyMoreCell(val comment: FeedComment, var offset: Long) :
    CementModel<CommentReplyMoreCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_feed_comment_reply_more

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

    }

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        /**
         * The binding is created once per holder. No code here reads it.
         */
        val binding: CellFeedCommentReplyMoreBinding =
            CellFeedCommentReplyMoreBinding.bind(itemView)

    }

}
