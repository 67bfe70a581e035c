/*
 * Shows a per-feed action menu whose actions depend on the viewer: admins of the current
 * CommunityActivity get pin/unpin and hide, the feed's author gets delete and poster creation,
 * others get report, and share is wired for everyone. All setup happens in init, which inflates
 * the binding first and then sets visibility and listeners. Each server action goes through
 * HttpUtil.requestApi with an XObserver. On success it shows a toast, and the feed-changing
 * actions also post an EventBus event carrying the feed (or its id) and the list model so
 * listeners can update the matching row.
 */
package com.factory.freeper.feed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.R
import com.factory.freeper.account.AccountManager
import com.factory.freeper.databinding.PopUpMenuFeedBinding
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.event.FeedDeleteEvent
import com.factory.freeper.feed.event.FeedRefreshEvent
import com.factory.freeper.feed.event.TopFeedEvent
import com.factory.freeper.feed.event.UnTopFeedEvent
import com.factory.freeper.feed.dialog.FeedDetailsPosterDialog
import com.factory.freeper.share.Share
import com.factory.freeper.user.api.UserApi
import com.factory.mmutil.toast.Toaster
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow

/**
 * model is passed unchanged into the delete and pin events so receivers can tell which row the
 * action applies to.
 */
class FeedPopup(context: Context, val feed: Feed, val model: CementModel<*>) : BasePopupWindow(context) {
    private lateinit var binding: PopUpMenuFeedBinding

    init {
        // This must run before any binding access, because binding is lateinit and is assigned
        // only inside onCreateContentView; touching it earlier throws
        // UninitializedPropertyAccessException.
        setContentView(onCreateContentView())
        setBackgroundColor(Color.TRANSPARENT)
        // The admin actions depend on whichever activity is current when the popup is built, not
        // on the context passed in.
        val activity = AppFrameWork.getCurrentActivity()
        // Community admins can pin/unpin and hide feeds
        if (activity is CommunityActivity && activity.isAdmin()) {
            if (activity.isTopFeed(feed.id)) {
                // The label is chosen once, at construction, from the pinned state at that moment.
                binding.toTop.setText(context.getString(R.string.community_cancel_topping))
            } else {
                binding.toTop.setText(context.getString(R.string.popup_window_feed_top_content))
            }
            binding.toTop.beVisible()
            binding.toTop.setSafeOnClickListener {
                // The pinned state is checked again at click time, so the request sent follows the
                // activity's current state even if the label has gone stale.
                if (activity.isTopFeed(feed.id))
                    HttpUtil.requestApi(RetrofitX.getApi(FeedApi::class.java).communityCancelTopFeed(activity.communityId, feed.id), object : XObserver<Any>() {
                        override fun onSuccess(data: Any) {
                            Toaster.show(context.getString(com.factory.freeperai.R.string.success))
                            EventBus.getDefault().post(UnTopFeedEvent(feed, model))
                            dismiss()
                        }
                    })
                else
                    HttpUtil.requestApi(RetrofitX.getApi(FeedApi::class.java).communityTopFeed(activity.communityId, feed.id), object : XObserver<Any>() {
                        override fun onSuccess(data: Any) {
                            Toaster.show(context.getString(com.factory.freeperai.R.string.success))
                            EventBus.getDefault().post(TopFeedEvent(feed, model))
                            dismiss()
                        }
                    })
            }
            binding.hide.beVisible()
            binding.hide.setSafeOnClickListener {
                HttpUtil.requestApi(RetrofitX.getApi(FeedApi::class.java).communityFeedHidden(activity.communityId, feed.id), object : XObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        Toaster.show(context.getString(com.factory.freeperai.R.string.success))
                        EventBus.getDefault().post(FeedDeleteEvent(feed.id, model))
                        dismiss()
                    }
                })
            }
        }
        // Ownership compares the author's id with the logged-in uid. For example, author 42
        // viewing with uid 42 sees delete and poster and has report hidden; any other uid sees
        // only report.
        if (feed.user.id == AccountManager.getUid()) {
            binding.delete.beVisible()
            binding.report.beGone()
            binding.tvCreatePoster.beVisible()
        } else {
            binding.delete.beGone()
            binding.report.beVisible()
            binding.tvCreatePoster.beGone()
        }

        // The listener is attached even when delete is hidden, so only visibility keeps
        // non-authors from reaching it.
        binding.delete.setSafeOnClickListener {
            HttpUtil.requestApi(RetrofitX.getApi(FeedApi::class.java).deleteFeed(feed.id), object : XObserver<Any>() {
                override fun onSuccess(data: Any) {
                    dismiss()
                    Toaster.show(context.getString(R.string.community_remove_success))
                    EventBus.getDefault().post(FeedDeleteEvent(feed.id, model))
                    // After the row-removal event, a refresh event with true is also posted.
                    EventBus.getDefault().post(FeedRefreshEvent(true))
                }
            })
        }
        binding.share.setSafeOnClickListener {
            dismiss()
            Share.shareText()
        }
        binding.report.setSafeOnClickListener {
            dismiss()
            // The popup is dismissed before the request is made, so the success toast appears
            // after the menu has closed.
            HttpUtil.requestApi(RetrofitX.getApi(UserApi::class.java).report(feed.id, 2, ""), object : XObserver<Any>() {
                override fun onSuccess(data: Any) {
                    Toaster.show(context.getString(R.string.community_report_success))
                }
            })
        }

        binding.tvCreatePoster.setSafeOnClickListener {
            // The poster dialog is destroyed when it is dismissed, and it is shown before this
            // popup closes.
            XPopup.Builder(context).autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(FeedDetailsPosterDialog(context, feed)).show()
            dismiss()
        }
    }

    /**
     * Inflates the menu layout and stores the binding. It is called once from init; calling it
     * again would replace binding with a new view tree that is never set as content.
     */
    fun onCreateContentView(): View {
        binding = PopUpMenuFeedBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }
}
