/*
 * Binds the header cell of a feed detail list. It shows the author's avatar and name, then either
 * a video player or an image banner, then the description, community and label tags, an optional
 * dapp link, the time and location, and the view count. bindData fills every view from the feed
 * and keeps references to the video player and the add-friend text view. Because of those
 * references, videoResume, videoPause and showAddFriendView work only after a bind; before one
 * they do nothing. Every click either launches an activity, navigates through ARouter, or posts an
 * EventBus event.
 */
package com.factory.freeper.feed.cell

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belnolin.base.entity.FreeperUserInfo
import com.belnolin.base.utils.GlideUtil
import com.belnolin.base.utils.ToastUtils
import com.bumptech.glide.Glide
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beGoneIf
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setRadius
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.utils.GsonUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.CellLayoutFeedHeadBinding
import com.factory.freeper.feed.CommunityActivity
import com.factory.freeper.feed.FeedPopup
import com.factory.freeper.feed.LabelFeedListActivity
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.event.FeedAddFriendEvent
import com.factory.freeper.feed.util.BannerViewFactory
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.user.UserProfileActivity
import com.factory.freeper.util.FreeperUtil
import com.factory.imageloaderx.ext.load
import com.orhanobut.logger.Logger
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

/**
 * feed 详情头信息 item
 */

class FeedHeadCell(val feed: Feed) : CementModel<FeedHeadCell.ViewHolder>() {

    /**
     * Set only when a video feed is bound. The resume and pause methods check isInitialized, so an
     * image feed never touches it.
     */
    private lateinit var mVideoPlayer: StandardGSYVideoPlayer
    /**
     * Captured at the end of bindData. It stays null until then, so showAddFriendView is a no-op
     * before the first bind.
     */
    private var tvAddFriend: TextView? = null

    /**
     * One creator per model instance, so getViewHolderCreator hands back the same object on every
     * call.
     */
    private val viewHolderCreator = object : IViewHolderCreator<ViewHolder> {
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }

    override fun getLayoutRes() = R.layout.cell_layout_feed_head

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> {
        return viewHolderCreator
    }


    //feed 头部信息 url,userinfo,time,location
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)

        // The profile is launched on the current activity rather than the view's context, with the
        // author's id.
        holder.binding.avatarView.setSafeOnClickListener {
            UserProfileActivity.launch(
                AppFrameWork.getCurrentActivity(),
                feed.user.id
            )
        }

        holder.binding.feedMore.setSafeOnClickListener {
            // The popup gets this cell as well as the feed.
            FeedPopup(it.context, feed, this).showPopupWindow(it)
        }

        //头像
        GlideUtil.load(
            holder.itemView.context,
            OSSConfig.getImageByGuid(feed.user.avatar, STYLE.MIDDLE),
            holder.binding.avatarView
        )

        // Falls back to the user id when the name is null or empty, so the name field is never
        // left blank.
        val name = feed.user.name
        holder.binding.username.text = if (TextUtils.isEmpty(name)) {
            feed.user.id
        } else {
            name
        }

        holder.binding.userDesc.text = FreeperUtil.formatFeedTime(feed.time)

        // Video and banner are mutually exclusive: each branch hides one view and shows the other.
        if (feed.isVideoMedia) {
            holder.binding.bannerView.beGone()
            holder.binding.videoPlayer.beVisible()
            // Replaces every occurrence of the doubled suffix, so a URL ending in "clip.mp4.mp4"
            // becomes "clip.mp4" before it reaches the player.
            val url = feed.sourceUrl.replace("mp4.mp4", "mp4")
            mVideoPlayer = holder.binding.videoPlayer
            setVideoView(url, mVideoPlayer)
        } else {
            holder.binding.videoPlayer.beGone()
            holder.binding.bannerView.beVisible()
            // The factory is given the whole feed so it can build the banner pages. It is set
            // before the data list so the pages are built with it.
            holder.binding.bannerView.setViewFactory(BannerViewFactory(feed));
            // With null images the banner keeps whatever list it had before and still starts.
            feed.images?.let {
                holder.binding.bannerView.setDataList(it)
            }
            // The aspect ratio is applied before start, so the banner is sized from the feed's
            // ratio.
            holder.binding.bannerView.aspectRatio = feed.aspectRatio
            holder.binding.bannerView.start()
        }


        // Hides the title when the description is null or empty; the text is still assigned
        // afterwards.
        holder.binding.themeTitle.beGoneIf(feed.desc.isNullOrEmpty())

        holder.binding.themeTitle.text = feed.desc

        // The label row is hidden only when both community and labels are null. If either is
        // present the row shows, and each part toggles on its own.
        if (feed.community == null && feed.labels == null) {
            holder.binding.labelLayout.beGone()
        } else {
            holder.binding.communityLayout.setSafeOnClickListener {
                // A community with a null or empty id shows but is not clickable.
                if (!TextUtils.isEmpty(feed.community?.id)) {
                    CommunityActivity.launch(
                        AppFrameWork.getCurrentActivity(),
                        feed.community
                    )
                }
            }

            holder.binding.labelLayout.beVisible()
            if (feed.community != null) {
                holder.binding.communityName.text = feed.community.name
                holder.binding.communityIcon.load(
                    OSSConfig.getImageByGuid(feed.community.icon, STYLE.SMALL)
                )
                holder.binding.communityLayout.beVisible()
            } else {
                holder.binding.communityLayout.beGone()
            }

            // The tag position i is used to look up the label on the feed. A label whose id is
            // empty is ignored.
            holder.binding.tagLayout.setOnTagClickListener { layout, view, i, s ->
                if(!TextUtils.isEmpty(feed.getLabelByPos(i)!!.id)) {
                    LabelFeedListActivity.launch(
                        AppFrameWork.getCurrentActivity(),
                        feed.getLabelByPos(i)
                    )
                }
            }

            // Tags come from the feed's labelTags, so their order must match getLabelByPos for
            // clicks to map to the right label.
            holder.binding.tagLayout.setTags(feed.labelTags)
        }

        // Only the first forward entry is used. Its presence forces the label row visible even
        // when there is no community or label, while the community part stays hidden without a
        // community.
        if (feed.forwards != null && feed.forwards.size > 0) {
            if (feed.community == null) {
                holder.binding.communityLayout.beGone()
            }
            holder.binding.dappLayout.beVisible()
            holder.binding.labelLayout.beVisible()
            val msg = feed.forwards[0]
            try {
                val parts = msg.split(",")
                holder.binding.tvDapp.text = parts[0]
                val link = parts[1]
                holder.binding.dappLayout.setSafeOnClickListener {
                    // User info is read from MMKV at click time, not at bind time, so it reflects
                    // the currently stored user.
                    var info = GsonUtils.fromJson(
                        MMKV.defaultMMKV().decodeString("userInfo"),
                        FreeperUserInfo::class.java
                    )
                    var url = link
                    url = if (url.contains("?")) {
                        url + "&ownerAddress=" + info!!.address + "&ts=" + System.currentTimeMillis()+"&referAddress="+feed.user.address
                    } else {
                        url + "?ownerAddress=" + info!!.address + "&ts=" + System.currentTimeMillis()+"&referAddress="+feed.user.address
                    }
                    Logger.i("url:" + url)
                    ARouter.getInstance().build("/freeper/DappWebViewAct")
                        .withString("url", url).navigation()
                }

                // The icon is optional; a two-part entry leaves dappIcon unchanged.
                if (parts.size >= 3) {
                    holder.binding.dappIcon.load(parts[2])
                }
            } catch (e: Exception) {
                // Fallback when parsing fails: the click opens the whole forward string as the
                // URL, with no addresses appended.
                holder.binding.dappLayout.setSafeOnClickListener {
                    ARouter.getInstance().build("/freeper/DappWebViewAct")
                        .withString("url", msg).navigation()
                }
            }
        }

        // Built as the release-time prefix plus the formatted time, followed by " · city" only
        // when a poi exists.
        holder.binding.timeLocation.text =
            (AppFrameWork.getCurrentActivity()?.getString(R.string.community_detail_comment_release_time)) +
                    FreeperUtil.formatFeedTime(feed.time) +
                    if (feed.poi != null) "  ·  " + feed.poi.cityname else ""

        // The view count is written only when it is positive; with zero or fewer views the text
        // view is not touched.
        if (feed.views > 0) {
            holder.binding.tvBrowse.text =
                AppFrameWork.getCurrentActivity()?.getString(
                    R.string.feed_details_browse_amount,
                    "${feed.views}"
                )
        }

        // Captured here so showAddFriendView, called later by outside code, can reach the bound
        // view.
        tvAddFriend = holder.binding.tvAddFriend
    }


    /**
     * Prepares the player for inline use: title, back and fullscreen buttons are hidden, corners
     * are rounded to 16, and a center-cropped cover image is added. Glide loads the same URL into
     * the cover and shows the gray logo on failure. The cover is skipped when there is no current
     * activity.
     */
    fun setVideoView(url: String, mVideoPlayer: StandardGSYVideoPlayer) {
        mVideoPlayer.titleTextView.visibility = View.GONE
        mVideoPlayer.backButton.visibility = View.GONE
        mVideoPlayer.setRadius(16f)
        val imageView = ImageView(AppFrameWork.getCurrentActivity())
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        mVideoPlayer.thumbImageView = imageView
        mVideoPlayer.fullscreenButton.beGone()
        AppFrameWork.getCurrentActivity()?.let {
            Glide.with(it).load(url).error(com.factory.freeperai.R.drawable.img_logo_gray)
                .into(imageView)
        }

        // Every callback only logs the URL. onPlayError is the only one that also shows a toast to
        // the user.
        mVideoPlayer.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                Logger.i("开始加载:${url}")
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                Logger.i("加载成功:${url}")
            }

            //点击了开始按键播放
            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                Logger.i("点击了开始按键播放:${url}")
            }

            //点击了播放错误的开始按键
            override fun onClickStartError(url: String?, vararg objects: Any?) {
                Logger.i("点击了错误状态下的开始按键:${url}")
            }

            //点击了播放状态下的开始按键
            override fun onClickStop(url: String?, vararg objects: Any?) {
                Logger.i("点击了播放状态下的开始按键:${url}")
            }

            //点击了全屏播放状态下的开始按键
            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
                Logger.i("点击了全屏播放状态下的开始按键:${url}")
            }

            //点击了暂停状态下的开始按键
            override fun onClickResume(url: String?, vararg objects: Any?) {
                Logger.i("点击了暂停状态下的开始按键--->播放:${url}")
            }

            //点击了全屏暂停状态下的开始按键
            override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
                Logger.i("点击了全屏暂停状态下的开始按键--->播放:${url}")
            }

            override fun onClickSeekbar(url: String?, vararg objects: Any?) {
                Logger.i("点击了空白弹出seekbar:${url}")
            }

            override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
                Logger.i("点击了全屏的seekbar:${url}")
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                Logger.i("播放完了:${url}")
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                Logger.i("非正常播放完成:${url}")
            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                Logger.i("进去全屏:${url}")
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                Logger.i("退出全屏:${url}")
            }

            override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
                Logger.i("进入小窗口:${url}")
            }

            override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
                Logger.i("退出小窗口:${url}")
            }

            override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
                Logger.i("触摸调整声音:${url}")
            }

            override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
                Logger.i("触摸调整进度:${url}")
            }

            override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
                Logger.i("触摸调整亮度:${url}")
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                Logger.i("播放错误:${url}")
                ToastUtils.show("player error")
            }

            override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                Logger.i("点击了空白区域开始播放:${url}")
            }

            override fun onClickBlank(url: String?, vararg objects: Any?) {
                Logger.i("点击了播放中的空白区域:${url}")
            }

            override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
                Logger.i("点击了全屏播放中的空白区域:${url}")
            }
        })
        // The source is set last, after the cover and callbacks are in place, with the library's
        // caching flag set to true.
        mVideoPlayer.setUp(url, true, "名字")
    }

    /**
     * Resumes playback only if a video feed was bound; for image feeds it does nothing.
     */
    fun videoResume() {
        if (this::mVideoPlayer.isInitialized) {
            mVideoPlayer.onVideoResume()
        }
    }

    /**
     * Same guard as videoResume, so it is safe to call from lifecycle hooks whatever the media
     * type.
     */
    fun videoPause() {
        if (this::mVideoPlayer.isInitialized) {
            mVideoPlayer.onVideoPause()
        }
    }

    class ViewHolder(itemView: View) :
        CementViewHolder(itemView) {
        /**
         * The binding is created once per view holder, from the inflated cell layout.
         */
        val binding: CellLayoutFeedHeadBinding = CellLayoutFeedHeadBinding.bind(itemView)
    }

    /**
     * Only acts after a bind. The text view is made visible, and its text changes to the chat
     * string only when isFriend is true; otherwise it keeps its layout text. A click posts the
     * author's id and the friend flag, so the receiver decides between adding a friend and opening
     * a chat.
     */
    fun showAddFriendView(isFriend: Boolean) {
        tvAddFriend?.let {
            tvAddFriend!!.visibility = View.VISIBLE
            if (isFriend) {
                tvAddFriend!!.text = AppFrameWork.getCurrentActivity()?.getText(R.string.info_chat)
            }
            it.setSafeOnClickListener {
                EventBus.getDefault().post(FeedAddFriendEvent(feed.user.id, isFriend))
            }
        }
    }

}
