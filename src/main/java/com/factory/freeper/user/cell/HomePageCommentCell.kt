/*
 * Renders one FeedComment as a row in a Cement list, showing its text, at most one reply and a
 * formatted time. Tapping the row opens the feed detail screen for the comment's feedId. The model
 * supplies the layout and a creator that wraps each inflated view in a ViewHolder, and bindData
 * fills that holder whenever the row is bound.
 */
package com.factory.freeper.user.cell

import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellHomepageCommentBinding
import com.factory.freeper.feed.FeedDetailActivity
import com.factory.freeper.feed.domain.FeedComment
import com.factory.freeper.util.FreeperUtil

class HomePageCommentCell(val comment: FeedComment) : CementModel<HomePageCommentCell.ViewHolder>() {
    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        /**
         * The view binding is created once per holder and reused every time the holder is rebound.
         */
        val binding: CellHomepageCommentBinding = CellHomepageCommentBinding.bind(itemView)
    }

    override fun getLayoutRes(): Int = R.layout.cell_homepage_comment
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }

    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Sets the row visible on every bind, whatever state the reused holder was in before.
        holder.itemView.beVisible()
        holder.binding.commentContent.text = comment.content

        val reply = comment.reply
        val replyData = reply?.list
        // A null reply, a null list or an empty list all hide replyContent. Both branches set
        // visibility, so a reused holder never keeps the previous row's reply.
        if (replyData?.isNotEmpty() == true) {
            // Only the first reply is shown; any further replies are ignored.
            holder.binding.replyContent.text = replyData[0].content
            holder.binding.replyContent.beVisible()
        } else {
            holder.binding.replyContent.beGone()
        }
        holder.binding.time.text = FreeperUtil.formatFeedTime(comment.time)

        // The listener is replaced on each bind, so it always captures this cell's comment. It
        // launches from the activity AppFrameWork reports as current.
        holder.itemView.setSafeOnClickListener {
            FeedDetailActivity.launch(AppFrameWork.getCurrentActivity(), comment.feedId)
        }
    }

}
