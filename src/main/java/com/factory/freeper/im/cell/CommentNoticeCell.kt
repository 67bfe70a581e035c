/*
 * Binds one comment notice into a list row. bindData fills in the sender's name, the avatar, the
 * title plus formatted time, the comment body, an optional quoted reply and an optional right-hand
 * image, and it shows or hides each optional part on every bind. Tapping the avatar opens the
 * sender's profile from the current activity. Tapping the rest of the row passes the notice's
 * gotoString to ModuleRouter.
 */
package com.factory.freeper.im.cell

import android.text.TextUtils
import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.router.ModuleRouter
import com.factory.freeper.R
import com.factory.freeper.databinding.CellNoticeCommentBinding
import com.factory.freeper.im.domain.CommonNotice
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.user.UserProfileActivity
import com.factory.freeper.util.FreeperUtil
import com.factory.imageloaderx.ext.load

/**
 * 依赖了UserProfile
 */
class CommentNoticeCell(private val feedNotice: CommonNotice) : CementModel<CommentNoticeCell.ViewHolder>() {
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Falls back to the user id when the name is null or empty.
        val name = if (!TextUtils.isEmpty(feedNotice.user.name)) {
            feedNotice.user.name
        } else {
            feedNotice.user.id
        }
        holder.binding.username.text = name
        holder.binding.avatar.load(OSSConfig.getImageByGuid(feedNotice.user.avatar, STYLE.MIDDLE))
        holder.binding.commentTime.text = feedNotice.title + " " + FreeperUtil.formatFeedTime(feedNotice.createTimeMills)

        holder.binding.avatar.setOnClickListener {
            UserProfileActivity.launch(AppFrameWork.getCurrentActivity(), feedNotice.user.id)
        }
        holder.itemView.setOnClickListener {
            gotoDetail()
        }

        // 消息内容
        holder.binding.comment.text = feedNotice.content
        // Both branches set visibility explicitly because a reused holder may still carry the
        // reply state of a previous notice. The image block below follows the same rule for the
        // same reason.
        if (!feedNotice.toContent.isNullOrEmpty()) {
            holder.binding.replyLayout.beVisible()
            holder.binding.replyContent.text = feedNotice.toContent
        } else {
            holder.binding.replyLayout.beGone()
        }

        // 图片
        if (!feedNotice.rightImage.isNullOrEmpty()) {
            holder.binding.rightImg.beVisible()
            holder.binding.rightImg.load(OSSConfig.getImageByGuid(feedNotice.rightImage, STYLE.MIDDLE))
        } else {
            holder.binding.rightImg.beGone()
        }
    }

    /**
     * Navigation is driven only by the notice's gotoString; this cell adds no arguments of its
     * own.
     */
    private fun gotoDetail() {
        ModuleRouter.gotoX(feedNotice.gotoString)
    }

    override fun getLayoutRes(): Int = R.layout.cell_notice_comment

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> {
        return object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellNoticeCommentBinding.bind(itemView)
    }

}
