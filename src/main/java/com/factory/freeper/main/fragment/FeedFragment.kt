package com.factory.freeper.main.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.factory.framework.base.BaseScrollTabGroupFragment
import com.factory.framework.base.tabinfo.FragmentTabInfo
import com.factory.framework.base.tabinfo.TextDotTabInfo
import com.factory.framework.cement.CementModel
import com.factory.framework.ext.beVisibleIf
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.handler.XObserver
import com.factory.framework.storage.preference.PreferenceUtils
import com.factory.framework.utils.StatusBarUtil
import com.factory.freeper.R
import com.factory.freeper.databinding.FramgmentFeedBinding
import com.factory.freeper.feed.BaseFeedListFragment
import com.factory.freeper.feed.FeedPublishActivity
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.cell.FeedCell
import com.factory.freeper.feed.cell.FeedStyle2Cell
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.event.FeedRefreshEvent
import com.factory.freeper.feed.event.FeedStyleEvent
import com.factory.freeper.im.NoticeListActivity
import com.factory.freeper.im.domain.UnreadCountData
import com.factory.freeper.main.MainActivity
import com.factory.freeper.main.NewMainActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** A stored Cookie is a signed-in session, as the main screens decide. */
private fun isLogin() = !TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("Cookie"))

/**
 * @Description 广场: "following" and "recommend" feed tabs, the notice bell with its unread dot and
 * the publish button.
 */
class FeedFragment : BaseScrollTabGroupFragment() {

    lateinit var binding: FramgmentFeedBinding

    /** Last answer of noticeRedCount; picks the notice list the bell opens. */
    private var unreadCount: UnreadCountData? = null

    override fun getLayout(): Int = R.layout.framgment_feed

    override fun initViews(contentView: View?) {
        binding = FramgmentFeedBinding.bind(contentView!!)
        StatusBarUtil.setContentViewMargin(activity, binding.topLayout, 0)

        binding.ivBack.setSafeOnClickListener {
            activity?.finish()
        }
        // As a tab of a main screen there is nothing to go back to.
        binding.ivBack.beVisibleIf(activity !is NewMainActivity && activity !is MainActivity)
        binding.publish.setSafeOnClickListener {
            FeedPublishActivity.launch(activity)
        }
        binding.notice.setSafeOnClickListener {
            NoticeListActivity.launch(activity, noticeType())
            binding.unReadPoint.beVisibleIf(false)
        }
        binding.unReadPoint.beVisibleIf(false)
        // Like the following list, the bell is there only with a session.
        binding.notice.beVisibleIf(isLogin())
        // A login (e.g. from the live tab) fills the following list and the bell's dot.
        LiveEventBus.get("KEY_WALLET_LOGIN_SUCCESS", String::class.java).observe(this) {
            binding.notice.beVisibleIf(isLogin())
            refreshUnreadCount()
            (fragments[0] as? FollowFeedListFragment)?.loadData(true)
        }
        LiveEventBus.get("MARKET_LOGOUT", String::class.java).observe(this) {
            binding.notice.beVisibleIf(false)
        }
    }

    override fun onLoadTabs(): MutableList<FragmentTabInfo> {
        val tabs = mutableListOf<FragmentTabInfo>()
        tabs.add(TextDotTabInfo(getString(R.string.comment_tab_follow),
            FollowFeedListFragment::class.java, Bundle(),
            false))
        tabs.add(TextDotTabInfo(getString(R.string.comment_tab_recommend),
            RecommendFeedListFragment::class.java, Bundle(),
            false))
        return tabs
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        refreshUnreadCount()
    }

    /**
     * Shows the dot while any comment, follow or collection notice is unread.
     */
    private fun refreshUnreadCount() {
        if (!isLogin()) return
        requestApi(RetrofitX.getApi(FeedApi::class.java).noticeRedCount(), object : XObserver<UnreadCountData>() {
            override fun onSuccess(data: UnreadCountData) {
                unreadCount = data
                if (this@FeedFragment::binding.isInitialized) {
                    binding.unReadPoint.beVisibleIf(data.commentCount + data.followCount + data.collectionCount > 0)
                }
            }
        })
    }

    /**
     * The notice list with unread entries (1 comments, 2 follows, 3 collections); comments when
     * nothing is unread.
     */
    private fun noticeType(): Int {
        val count = unreadCount ?: return 1
        return when {
            count.commentCount > 0 -> 1
            count.followCount > 0 -> 2
            count.collectionCount > 0 -> 3
            else -> 1
        }
    }

    /**
     * A feed list tab laid out by the user's feed style (pref user_feed_style: 1 one column of
     * FeedCell, 2 two staggered columns of FeedStyle2Cell); it is laid out again and reloaded when
     * the style changes (FeedStyleEvent) or a post is published (FeedRefreshEvent).
     */
    abstract class StyledFeedListFragment : BaseFeedListFragment() {

        private fun isTwoColumns() = PreferenceUtils.getUserPreference("user_feed_style", 2) == 2

        override fun isStaggeredLayout(): Boolean = isTwoColumns()

        override fun getSpanCount(): Int = if (isTwoColumns()) 2 else 1

        override fun composingModel(refresh: Boolean, items: List<Feed>?): List<CementModel<*>> {
            val models = super.composingModel(refresh, items)
            if (!isTwoColumns()) {
                return models
            }
            return models.map { if (it is FeedCell) FeedStyle2Cell(it.feed) else it }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onFeedStyleChanged(event: FeedStyleEvent) {
            if (recyclerView != null) {
                initRecycleView()
                loadData(true)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onFeedRefresh(event: FeedRefreshEvent) {
            if (recyclerView != null) {
                loadData(true)
            }
        }
    }

    /** Posts of the people the user follows (/v1/feed/follows). */
    class FollowFeedListFragment : StyledFeedListFragment() {
        override fun getLayout() = R.layout.framgment_feed_follow

        override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<Feed>>> {
            return RetrofitX.getApi(FeedApi::class.java).friendFeedList(pageNum)
        }

        /** A guest has no following list: nothing is asked for (a pulled refresh just stops). */
        override fun loadData(refresh: Boolean) {
            if (isLogin()) super.loadData(refresh) else onLoadSuccess()
        }
    }

    /** Recommended posts (/v1/feed/recommend). */
    class RecommendFeedListFragment : StyledFeedListFragment() {
        override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<Feed>>> {
            return RetrofitX.getApi(FeedApi::class.java).recommendFeedList(pageNum)
        }
    }
}
