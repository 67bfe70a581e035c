/*
 * Binds one top-level comment of a feed into a list row built from the cell_feed_comment_main
 * layout. It shows the commenter's avatar, name, content, time and an author badge. Taps on the
 * avatar open the commenter's profile. Taps and long presses on the row are passed to
 * CommentHelper together with this cell. The row is a thread root, so the comment itself is passed
 * as the main comment.
 */
package com.factory.freeper.feed.cell

import android.view.View
import com.belnolin.base.utils.GlideUtil
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beVisibleIf
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.CellFeedCommentMainBinding
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.domain.FeedComment
import com.factory.freeper.feed.util.CommentHelper
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.user.UserProfileActivity
import com.factory.freeper.util.FreeperUtil

/**
 * FeedComment的主评论部分
 */
open class CommentMainCell(val feed: Feed, private val comment: FeedComment) :
    CementModel<CommentMainCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_feed_comment_main

    /**
     * Everything is set again on each bind, so a recycled holder never keeps another comment's
     * text or handlers.
     */
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The profile opened is the commenter's (comment.user.id), not the feed author's.
        holder.binding.avatarView.setSafeOnClickListener {
            UserProfileActivity.launch(
                AppFrameWork.getCurrentActivity(),
                comment.user.id
            )
        }
        // The avatar guid is turned into an image URL at STYLE.MIDDLE by OSSConfig, and GlideUtil
        // then loads that URL into avatarView using the holder's context.
        GlideUtil.load(
            holder.itemView.context,
            OSSConfig.getImageByGuid(
                comment.user.avatar,
                STYLE.MIDDLE
            ), holder.binding.avatarView
        )
        holder.binding.username.text = comment.user.name
        // 如果回复的作者也是作者，显示作者两个字
        holder.binding.author.beVisibleIf(comment.user.id == feed.user.id)
        holder.binding.content.text = comment.content
        // Builds the formatted time, four spaces, then the reply label. The label is read through
        // the current activity, not the holder's context.
        holder.binding.commentTime.text =
            FreeperUtil.formatFeedTime(comment.time) + "    " +
                    AppFrameWork.getCurrentActivity()?.getString(R.string.community_detail_comment_reply)

        // 长按
        holder.itemView.setOnLongClickListener {
            // The lambda returns onCommentLongClick's result, and Android reads that as whether
            // the long press was consumed.
            CommentHelper.onCommentLongClick(feed, comment, this@CommentMainCell)
        }
        holder.itemView.setSafeOnClickListener {
            // The comment is passed twice, as the reply target and as the main comment, because a
            // top-level comment is its own thread root.
            CommentHelper.goComment(feed, comment, comment, this@CommentMainCell)
        }
    }

    /**
     * The creator only wraps the inflated view. All view lookups happen once, in ViewHolder.
     */
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }

        }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        /**
         * The binding is bound a single time when the holder is created and is reused on every
         * later bind.
         */
        val binding: CellFeedCommentMainBinding = CellFeedCommentMainBinding.bind(itemView)

    }

}
