/*
 * A second-style feed card showing the author avatar and name, the description, a photo or video
 * cover, and a like counter. bindData fills all of these from the Feed, sizes the cover for half
 * the screen width, and wires the like and open-detail clicks. If an exception is thrown, it is
 * printed and the remaining steps of that bind are skipped. The payload bind copies like, comment
 * and mark fields from a FeedLikePayLoadEvent into this cell's feed and redraws only the like
 * counter. Both paths redraw the counter through refreshFeedLikeLayout.
 */
package com.factory.freeper.feed.cell

import android.text.TextUtils
import android.view.View
import com.belnolin.base.utils.GlideUtil
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beGoneIf
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.ui.MetricsUtil
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.CellLayoutFeedStyle2Binding
import com.factory.freeper.feed.FeedDetailActivity
import com.factory.freeper.feed.cell.payload.FeedLikePayLoadEvent
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.util.LikeHelper
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.util.FreeperUtil
import com.factory.imageloaderx.ext.load

/**
 *  Feed流样式2
 * */
open class FeedStyle2Cell(val feed: Feed) : CementModel<FeedStyle2Cell.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.cell_layout_feed_style2

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        try {
            if (feed.user != null && feed.user.avatar != null) {
                GlideUtil.load(
                    holder.itemView.context,
                    OSSConfig.getImageByGuid(feed.user.avatar, STYLE.MIDDLE),
                    holder.binding.avatarView
                )
            }
            if (feed.user != null) {
                val name = feed.user.name
                // Falls back to the user id when the name is null or empty.
                holder.binding.username.text = if (TextUtils.isEmpty(name)) feed.user.id else name
            }
            holder.binding.themeTitle.beGoneIf(feed.desc.isNullOrEmpty())
            holder.binding.themeTitle.text = feed.desc
            holder.binding.videoView.setAspectRatio(feed.aspectRatio)
            // The cover is half the screen width minus DP_20, and the height follows the aspect
            // ratio, truncated. For example, a 1080 px screen with DP_20 at 60 px gives w = 480,
            // and a ratio of 0.75 gives h = 640.
            val w = (UIUtils.getScreenWidth() / 2) - MetricsUtil.DP_20
            val h = (w / feed.aspectRatio).toInt()
            val imageMiddleUrl = feed.imageMiddleUrl
            // For videos the cover comes from the source URL with "mp4.mp4" collapsed to "mp4";
            // photos use the middle-size image URL.
            val url = if (feed.isVideoMedia) {
                feed.sourceUrl.replace("mp4.mp4", "mp4")
            } else {
                imageMiddleUrl
            }
            holder.binding.videoView.coverView.load(
                FreeperUtil.replaceResourceUrl(url),
                w,
                h,
                com.factory.freeperai.R.drawable.img_logo_gray
            )
            holder.binding.videoView.showPlayIcon(feed.isVideoMedia)
            refreshFeedLikeLayout(holder)

            // 可点赞
            holder.binding.likeCount.isEnabled = true
            // The button is disabled after a tap so further taps send no more like requests until
            // the next full bind re-enables it.
            holder.binding.likeCount.setSafeOnClickListener {
                LikeHelper.goLike(feed, holder.binding.likeCount)
                holder.binding.likeCount.isEnabled = false
            }

            holder.itemView.setOnClickListener {
                FeedDetailActivity.launch(AppFrameWork.getCurrentActivity(), feed.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Partial rebind: payloads of other types are ignored, and each like event overwrites the
     * counts held by this cell's feed.
     */
    override fun bindData(holder: ViewHolder, payloads: List<Any>) {
        super.bindData(holder, payloads)
        payloads.forEach { any ->
            if (any is FeedLikePayLoadEvent) {
                // Writing into the cell's own feed means a later full bind shows the new values as
                // well.
                feed.like = (any).feed.like
                feed.likeNum = any.feed.likeNum
                feed.commentNum = any.feed.commentNum
                feed.mark = any.feed.mark
                feed.markNum = any.feed.markNum
                refreshFeedLikeLayout(holder)
            }
        }
    }

    private fun refreshFeedLikeLayout(holder: ViewHolder) {
        holder.binding.likeCount.text = feed.likeNum.toString()
        holder.binding.likeCount.isSelected = feed.like
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellLayoutFeedStyle2Binding.bind(itemView)
    }
}
