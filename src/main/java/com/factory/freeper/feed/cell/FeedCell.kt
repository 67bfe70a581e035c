/*
 * Binds one feed post to a list cell: author header, media, description, community and label
 * chips, location, and the like, comment and mark counters, with taps opening the matching screen
 * or helper. Video feeds show the video view with a cover and play icon, and other feeds show an
 * image banner. The unused media view is hidden on each bind, since a holder may be reused. A full
 * bind sets every view, while a partial bind with a FeedLikePayLoadEvent only copies counters into
 * the shared feed object and redraws them through refreshFeedLikeLayout.
 */
package com.factory.freeper.feed.cell

import android.text.TextUtils
import android.view.View
import com.belnolin.base.utils.GlideUtil
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beGoneIf
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.ui.MetricsUtil
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.CellLayoutFeedNormalBinding
import com.factory.freeper.databinding.CellLayoutFeedNormalFullBinding
import com.factory.freeper.feed.CommunityActivity
import com.factory.freeper.feed.FeedDetailActivity
import com.factory.freeper.feed.FeedPopup
import com.factory.freeper.feed.LabelFeedListActivity
import com.factory.freeper.feed.PoiFeedListActivity
import com.factory.freeper.feed.cell.payload.FeedLikePayLoadEvent
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.util.BannerViewFactory
import com.factory.freeper.feed.util.CommentHelper
import com.factory.freeper.feed.util.LikeHelper
import com.factory.freeper.feed.util.MarkHelper
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.user.UserProfileActivity
import com.factory.freeper.util.FreeperUtil
import com.factory.imageloaderx.ext.load

open class FeedCell(val feed: Feed) : CementModel<FeedCell.ViewHolder>() {
    override fun getLayoutRes(): Int =
        R.layout.cell_layout_feed_normal

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }

    /**
     * Built either from a plain cell view or from a full-layout binding. When itemView is null,
     * the root and the inner feedLayout of fullBinding are used instead. If both are null, the !!
     * throws.
     */
    open class ViewHolder(
        itemView: View?,
        fullBinding: CellLayoutFeedNormalFullBinding? = null
    ) : CementViewHolder(itemView ?: fullBinding!!.root) {
        val binding = itemView?.run { CellLayoutFeedNormalBinding.bind(this) } ?: fullBinding!!.feedLayout
    }


    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.binding.avatarView.setSafeOnClickListener {
            UserProfileActivity.launch(AppFrameWork.getCurrentActivity(), feed.user.id)
        }
        GlideUtil.load(holder.itemView.context, OSSConfig.getImageByGuid(feed.user.avatar, STYLE.MIDDLE), holder.binding.avatarView)
        // Falls back to the user id when the name is null or empty.
        holder.binding.username.text = if (TextUtils.isEmpty(feed.user.name)) feed.user.id else feed.user.name
        holder.binding.userDesc.text = FreeperUtil.formatFeedTime(feed.time)

        if (feed.isVideoMedia) {
            holder.binding.bannerView.beGone()
            holder.binding.videoView.beVisible()
            holder.binding.videoView.setAspectRatio(feed.aspectRatio)
            // Cover size keeps the feed's ratio: width is screen width minus 40dp, so for w of
            // 1000 px and aspectRatio 1.6, h is 625.
            val w = UIUtils.getScreenWidth() - MetricsUtil.DP_40
            val h = (w / feed.aspectRatio).toInt()
            feed.imageMiddleUrl

            if (feed.isVideoMedia) {
                // The cover is loaded from sourceUrl with any "mp4.mp4" shortened to "mp4", while
                // playback uses the unchanged sourceUrl.
                val video = feed.sourceUrl.replace("mp4.mp4", "mp4")
                holder.binding.videoView.coverView.load(video, w, h)
                holder.binding.videoView.setVideoPath(feed.sourceUrl)
                holder.binding.videoView.showPlayIcon(true)
            } else {
                holder.binding.videoView.coverView.load(feed.imageUrl, w, h)
                holder.binding.videoView.showPlayIcon(false)
            }
        } else {
            holder.binding.videoView.beGone()
            holder.binding.bannerView.beVisible()
            holder.binding.bannerView.setViewFactory(BannerViewFactory(feed))
            // The banner list is replaced only when images is non-null.
            feed.images?.let {
                holder.binding.bannerView.setDataList(it)
            }
            holder.binding.bannerView.setAspectRatio(feed.aspectRatio)
            holder.binding.bannerView.start()
        }
        // Hidden when desc is null or empty, but the text is assigned either way.
        holder.binding.themeTitle.beGoneIf(feed.desc == null || feed.desc!!.isEmpty())
        holder.binding.themeTitle.text = feed.desc

        // The chip row is hidden only when both community and labels are null, so an empty label
        // list with no community still shows it.
        if (feed.community == null && feed.labels == null) {
//            GONE
            holder.binding.labelLayout.beGone()
        } else {
//            VISIBLE
            holder.binding.labelLayout.beVisible()
            holder.binding.communityLayout.setSafeOnClickListener {
                // Tapping opens the community only when it has a non-empty id.
                if (!TextUtils.isEmpty(feed.community?.id))
                    CommunityActivity.launch(AppFrameWork.getCurrentActivity(), feed.community)
            }
            if (feed.community != null) {
                holder.binding.communityName.text = feed.community!!.name
                holder.binding.communityIcon.load(OSSConfig.getImageByGuid(feed.community!!.icon, STYLE.SMALL))
                holder.binding.communityLayout.beVisible()
            } else {
                holder.binding.communityLayout.beGone()
            }

            // The tag position is mapped back to its label. A null label throws, and a label with
            // an empty id opens nothing.
            holder.binding.tagLayout.setOnTagClickListener { _, _, position, _ ->
                val label = feed.getLabelByPos(position)!!
                if (!TextUtils.isEmpty(label.id)) {
                    LabelFeedListActivity.launch(AppFrameWork.getCurrentActivity(), feed.getLabelByPos(position))
                }
            }
            holder.binding.tagLayout.setTags(feed.labelTags)
        }

        if (feed.poi != null) {
            holder.binding.textLocation.beVisible()
            holder.binding.textLocation.setSafeOnClickListener {
                PoiFeedListActivity.launch(AppFrameWork.getCurrentActivity(), feed.poi)
            }
            holder.binding.textLocation.text = feed.poi!!.name
        } else {
            holder.binding.textLocation.beGone()
        }

        refreshFeedLikeLayout(holder)
        holder.binding.mark.setSafeOnClickListener {
            MarkHelper.goMark(feed, holder.binding.mark)
        }
        // The button is re-enabled on every full bind and disabled after a tap, so further like
        // taps are ignored until the next full bind. refreshFeedLikeLayout does not re-enable it.
        holder.binding.likeCount.isEnabled = true
        holder.binding.likeCount.setSafeOnClickListener {
            LikeHelper.goLike(feed, holder.binding.likeCount)
            it.isEnabled = false

        }
        holder.binding.commentCount.setSafeOnClickListener {
            CommentHelper.goComment(feed)
        }
        holder.binding.feedMore.setSafeOnClickListener {
            // The popup gets this cell as well as the feed.
            FeedPopup(it.context, feed, this).showPopupWindow(it)
        }

        // Tapping the cell itself opens the feed detail by id.
        holder.itemView.setSafeOnClickListener {
            FeedDetailActivity.launch(AppFrameWork.getCurrentActivity(), feed.id)
        }
    }

    /**
     * On a partial bind, each FeedLikePayLoadEvent copies like, comment and mark state from its
     * feed into this cell's feed, so later full binds show the same values. Only the counters are
     * then redrawn, and other payload types are ignored.
     */
    override fun bindData(holder: ViewHolder, payloads: List<Any>) {
        super.bindData(holder, payloads)
        payloads.forEach {
            when (it) {
                is FeedLikePayLoadEvent -> {
                    feed.like = it.feed.like
                    feed.likeNum = it.feed.likeNum
                    feed.commentNum = it.feed.commentNum

                    feed.mark = it.feed.mark
                    feed.markNum = it.feed.markNum
                    refreshFeedLikeLayout(holder)
                }
            }
        }
    }

    /**
     * Used by both bind paths. Writes the three counts and sets the selected state of the like and
     * mark views from the feed's like and mark flags.
     */
    private fun refreshFeedLikeLayout(holder: ViewHolder) {
        holder.binding.likeCount.text = feed.likeNum.toString()
        holder.binding.likeCount.isSelected = feed.like
        holder.binding.commentCount.text = feed.commentNum.toString()

        holder.binding.mark.text = feed.markNum.toString()
        holder.binding.mark.isSelected = feed.mark
    }




}
