/*
 * Binds a nested reply under a main comment, in the cell_feed_comment_reply layout. It shows the
 * replier's avatar, name and author badge, and a content line of the form "label name content"
 * with the addressed user's name colored. Taps go to CommentHelper.goComment with the main
 * comment, so the reply flow stays in the same thread. Long presses go to onCommentLongClick.
 */
package com.factory.freeper.feed.cell

import android.text.SpannableString
import android.view.View
import com.belnolin.base.utils.GlideUtil
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beVisibleIf
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.CellFeedCommentReplyBinding
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.domain.FeedComment
import com.factory.freeper.feed.util.CommentHelper
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.user.UserProfileActivity
import com.factory.freeper.util.FreeperUtil

/**
 * 楼中楼部分的评论样式
 */
open class CommentReplyCell(
    val feed: Feed,
    private val comment: FeedComment,
    private val mainComment: FeedComment
) :
    CementModel<CommentReplyCell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_feed_comment_reply

    /**
     * Listeners and text are set again on each bind, so a reused holder shows only this reply's
     * data.
     */
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.binding.avatarView.setSafeOnClickListener {
            // The profile opened is the replier's, not the user the reply is addressed to.
            UserProfileActivity.launch(
                AppFrameWork.getCurrentActivity(),
                comment.user.id
            )
        }
        // The avatar URL is built at STYLE.MIDDLE by OSSConfig and loaded into avatarView by
        // GlideUtil.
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
        // The trailing space matters: the addressed name starts exactly at replyLabel.length, and
        // the highlight range below depends on that offset.
        val replyLabel = AppFrameWork.getCurrentActivity()
            ?.getString(R.string.community_detail_comment_reply) + " "
        // With no toUser the name is empty, so the label's own space and the added space run
        // together before the content.
        val replyText = replyLabel + (comment.toUser?.name ?: "") + " " + comment.content
        // Colors the name right after the reply label. With "Reply " and a name of "Tom" that is
        // indices 6 to 9. With no toUser the end is the start, so nothing is colored.
        val highlight: SpannableString =
            UIUtils.highlight(replyText, "#99000000", replyLabel.length, replyLabel.length + (comment.toUser?.name?.length ?: 0))

        holder.binding.content.text = highlight
        // This is the same time-plus-label text as in the main comment row, but here the gap is
        // five spaces instead of four.
        holder.binding.commentTime.text =
            FreeperUtil.formatFeedTime(comment.time) + "     " +
                    AppFrameWork.getCurrentActivity()?.getString(R.string.community_detail_comment_reply)
        holder.itemView.setSafeOnClickListener {
            // mainComment, not comment, is the thread root here, so a reply to a reply lands in
            // the same thread.
            CommentHelper.goComment(feed, comment, mainComment, this@CommentReplyCell)
        }

        //长按
        holder.itemView.setOnLongClickListener {
            // The lambda's boolean result tells Android whether the long press was consumed.
            CommentHelper.onCommentLongClick(feed, comment, this@CommentReplyCell)
        }
    }

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }

        }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        /**
         * The binding is made once per holder, and each bind reuses it.
         */
        val binding: CellFeedCommentReplyBinding = CellFeedCommentReplyBinding.bind(itemView)

    }

}
