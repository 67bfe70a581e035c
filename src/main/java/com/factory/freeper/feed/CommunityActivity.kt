/*
 * Shows one community's page: a header with name, follower and post counts, a follow toggle, the
 * manager area, the announcement and the pinned post, above two feed tabs built in onLoadTabs.
 * onCreate resolves the community from the intent, either as a full parcel or as a bare id, then
 * initData fetches the detail. That detail is cached in communityDetail, which the follow button,
 * isAdmin, isTopFeed and communityId all read. Pin and unpin events from EventBus update the
 * cached pinned post and redraw just that block, so onCreate's register call is paired with
 * unregister in onDestroy.
 */
package com.factory.freeper.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.factory.framework.base.BaseScrollTabGroupActivity
import com.factory.framework.base.tabinfo.FragmentTabInfo
import com.factory.framework.base.tabinfo.TextDotTabInfo
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.toolbar.ToolbarHelper
import com.factory.framework.utils.ProfileToolBarHelper
import com.factory.freeper.R
import com.factory.freeper.account.AccountManager
import com.factory.freeper.databinding.ActivityCommunityMainBinding
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.domain.Community
import com.factory.freeper.feed.domain.CommunityDetailInfo
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.event.TopFeedEvent
import com.factory.freeper.feed.event.UnTopFeedEvent
import com.factory.freeper.feed.view.CommunityFeedHotFragment
import com.factory.freeper.feed.view.CommunityFeedLatestFragment
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.imageloaderx.ext.load
import com.tencent.qcloud.tuicore.util.TUICoreUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityActivity: BaseScrollTabGroupActivity() {
    /**
     * Comes from the intent; initData later overwrites its name and icon with the fetched values.
     */
    var community: Community? = null

    private lateinit var binding: ActivityCommunityMainBinding

    private var mToolbar: Toolbar? = null
    private var toolbarHelper: ToolbarHelper? = null
    private var profileToolbarHelper: ProfileToolBarHelper? = null
    /**
     * Null until the detail request succeeds; until then follow clicks are dropped, isAdmin is
     * false and communityId is an empty string.
     */
    private var communityDetail: CommunityDetailInfo? = null

    companion object {
        /**
         * Does nothing when community is null or the caller is already a CommunityActivity, so
         * this page never stacks another copy of itself; the id extra is read in onCreate only
         * when the parcel is missing.
         */
        fun launch(activity: Activity?, community: Community?, id: String? = null) {
            if (community == null || activity is CommunityActivity) return
            Intent(activity, CommunityActivity::class.java).apply {
                putExtra("community", community)
                putExtra("id", id)
                activity?.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        community = intent.getParcelableExtra("community")
        // When screenshots are not allowed, FLAG_SECURE blocks screenshots and screen recording of
        // this window.
        if (!TUICoreUtil.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        val id = intent.getStringExtra("id")
        // With no parcel but a non-empty id, a stub is built; for id "abc" this gives
        // Community("abc", "", ""), whose name and icon are filled in once the detail arrives.
        if (community == null && !TextUtils.isEmpty(id)) {
            community = Community(id!!, "", "")
        }
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // bind wraps the views already present under R.id.rootView instead of inflating new ones,
        // so the binding acts on the views on screen.
        binding = ActivityCommunityMainBinding.bind(findViewById(R.id.rootView))
        initToolbar()
        binding.applyManager.setSafeOnClickListener {
            community?.let {
                ManagerApplyActivity.launch(this, it.id, 101)
            }
        }
        binding.toolbarMore.setSafeOnClickListener { view ->
            community?.let {
                CommunityPopup(this, it, isAdmin()).showPopupWindow(view)
            }
        }
        // The current follow state lives only in communityDetail, so taps before it loads are
        // ignored; on success the cached flag and the label flip, but the follower count in desc
        // is not redrawn.
        binding.follow.setSafeOnClickListener {
            if (community == null) return@setSafeOnClickListener
            val info = communityDetail ?: return@setSafeOnClickListener
            if (info.follow) {
                requestApi(RetrofitX.getApi(FeedApi::class.java).unfollowCommunity(community!!.id), object : XObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        info.follow = false
                        binding.follow.text = getString(R.string.info_follow)
                    }
                })
            } else {
                requestApi(RetrofitX.getApi(FeedApi::class.java).followCommunity(community!!.id), object : XObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        info.follow = true
                        binding.follow.text = getString(R.string.info_already_follow)
                    }
                })
            }
        }
        initData()
    }
    
    private fun initData() {
        // Looks up the detail by community id; on success it caches the detail, copies name and
        // icon onto community and redraws the header.
        requestApi(RetrofitX.getApi(FeedApi::class.java).communityDetailInfo(community!!.id), object : XObserver<CommunityDetailInfo>() {
            override fun onSuccess(data: CommunityDetailInfo) {
                communityDetail = data
                if (community != null) {
                    // Copying these gives a community started from a bare id real values before it
                    // is handed to the popup, publish and detail screens.
                    community!!.name = data.name
                    community!!.icon = data.icon
                }
                refreshHeader(data)
            }

        })
    }
    
    private fun refreshHeader(data: CommunityDetailInfo) {
        binding.name.text = data.name
        // With followNum 12 and feedNum 3 this reads "Followers 12 · Posts 3" (a label before its count reads right for one too).
        binding.desc.text = "${getString(com.factory.freeperai.R.string.community_desc_followers)} ${data.followNum} · ${getString(com.factory.freeperai.R.string.community_desc_posts)} ${data.feedNum}"
        binding.follow.text = if (!data.follow) {
            getString(R.string.info_follow)
        } else {
            getString(R.string.info_already_follow)
        }
        binding.icon.load(OSSConfig.getImageByGuid(data.icon))
        // With an admin user, the manager's avatar and name replace the apply button; with none,
        // the apply button is shown instead.
        data.adminUser.apply {
            if (this != null) {
                binding.applyManager.beGone()
                binding.managerLayout.beVisible()
                binding.managerLayout.setOnClickListener {
                    // Inside apply, this is the admin user, so a tap by the admin themselves does
                    // nothing, and any other user is sent to the application screen.
                    if (this.id != AccountManager.getUid()) {
                        community?.let {
                            ManagerApplyActivity.launch(this@CommunityActivity, it.id, 101)
                        }
                    }
                }
                binding.managerAvatar.load(OSSConfig.getImageByGuid(this.avatar, STYLE.MIDDLE))
                binding.managerName.text = this.name
            } else {
                binding.managerLayout.beGone()
                binding.applyManager.beVisible()
            }
        }
        val topFeed = data.topFeedInfo
        refreshTopFeedLayout(topFeed)
        val noticeFeed = data.noticeFeedInfo
        // A notice with a blank desc shows the default text; with no notice at all, admins see a
        // prompt to publish and everyone else sees a no-announcement message.
        if (noticeFeed != null) {
            binding.noticeContent.text = if (TextUtils.isEmpty(noticeFeed.desc)) {
                getString(R.string.community_top_default_text)
            } else {
                noticeFeed.desc
            }
        } else {
            if (isAdmin()) {
                binding.noticeContent.text = getString(R.string.community_release_announcement)
            } else {
                binding.noticeContent.text = getString(R.string.community_not_announcement)
            }
        }
        // With no notice, an admin tap opens the publish screen and a non-admin tap does nothing;
        // with a notice, its detail screen opens with the announcement title and the admin flag.
        binding.noticeLayout.setSafeOnClickListener {
            // the notice is read again on click, the detail may have changed since
            val notice = data.noticeFeedInfo
            if (notice == null) {
                if (isAdmin()) {
                    FeedPublishActivity.launch(this@CommunityActivity, community, true)
                }
            } else {
                FeedDetailActivity.launch(this@CommunityActivity, notice.id, getString(R.string.community_announcement), community, isAdmin())
            }
        }
    }

    private fun refreshTopFeedLayout(topFeed: Feed?) {
        // Shared by refreshHeader and both event handlers; a null feed hides the block, and each
        // call replaces the click listener with one bound to the feed passed in.
        if (topFeed != null) {
            binding.topFeedLayout.beVisible()
            binding.topFeedContent.text = if (TextUtils.isEmpty(topFeed.desc)) {
                getString(R.string.community_top_default_text)
            } else {
                topFeed.desc
            }
            binding.topFeedLayout.setSafeOnClickListener {
                FeedDetailActivity.launch(this@CommunityActivity, topFeed.id)
            }
        } else {
            binding.topFeedLayout.beGone()
        }
    }

    /**
     * onCreate and initToolbar look up R.id.rootView and R.id.toolbar_title by id, so both must be
     * in this layout.
     */
    override fun getLayout(): Int {
        return R.layout.activity_community_main
    }

    override fun onLoadTabs(): List<FragmentTabInfo> {
        val arrayList = ArrayList<FragmentTabInfo>()
        // Both tabs share this one Bundle, which carries the community id under "id".
        val bundle = Bundle().apply { putString("id", community!!.id) }
        arrayList.add(TextDotTabInfo(getString(R.string.community_tab_newest), CommunityFeedLatestFragment::class.java, bundle, false))
        arrayList.add(TextDotTabInfo(getString(R.string.community_tab_hottest), CommunityFeedHotFragment::class.java, bundle, false))
        return arrayList
    }

    /**
     * The back button is routed to onBackButtonClicked, and the title takes community's name as it
     * stands now, which is still blank after a bare-id launch because initData runs later.
     */
    private fun initToolbar() {
        profileToolbarHelper = ProfileToolBarHelper(this)
        profileToolbarHelper!!.onCreate(true)
        // init toolbar
        toolbarHelper = ToolbarHelper.buildFromActivity(this) { onBackButtonClicked() }
        mToolbar = toolbarHelper?.toolbar
        findViewById<TextView>(R.id.toolbar_title).text = community?.name
    }

    fun isTopFeed(feedId: String): Boolean {
        // Before the detail loads, the left side is null and never equals a String, so the result
        // is false.
        return communityDetail?.topFeedInfo?.id == feedId
    }

    fun isAdmin(): Boolean {
        // Stays false until the detail loads, so the admin-only notice prompt and publish path
        // wait for it.
        return communityDetail?.isAdmin() ?: false
    }

    /**
     * Taken from the fetched detail, not from community, so it reads an empty string until
     * initData succeeds.
     */
    val communityId: String get() {
        return communityDetail?.id ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the bus from delivering pin events to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread; caching the feed keeps isTopFeed in line with the shown block. If
     * the detail has not loaded yet, the cache write is skipped but the block is still shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedTop(event: TopFeedEvent) {
        communityDetail?.topFeedInfo = event.feed
        refreshTopFeedLayout(event.feed)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedUnTop(event: UnTopFeedEvent) {
        communityDetail?.topFeedInfo = null
        refreshTopFeedLayout(null)
    }
    
}
