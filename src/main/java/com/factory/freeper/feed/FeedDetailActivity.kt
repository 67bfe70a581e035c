/*
 * Shows one feed post with its comment thread and drives the bottom comment, mark and like bar.
 * onCreate reads the intent extras, then initView sets up the list and the reply-paging click
 * hook, initEvent binds the bar and pull-to-refresh, and initData fetches the feed detail and the
 * first comment page together. The result becomes one flat list: head cell, count cell, then each
 * main comment followed by its replies and an optional "more replies" cell. The paging state
 * (hasNext, offset) drives loadMore, while detailFeed and headCell are set by initData and read by
 * later clicks, the friend lookup and the EventBus handlers. The activity is registered with
 * EventBus from onCreate to onDestroy, so comment, deletion, like and friend events raised
 * elsewhere update this screen.
 */
package com.factory.freeper.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnolin.base.utils.XToastUtils
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.HeaderFooterCementAdapter
import com.factory.framework.cement.SimpleCementAdapter
import com.factory.framework.cement.eventhook.OnClickEventHook
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonPage
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.R
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.databinding.ActivityFeedDetailBinding
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.cell.CommentMainCell
import com.factory.freeper.feed.cell.CommentReplyCell
import com.factory.freeper.feed.cell.CommentReplyMoreCell
import com.factory.freeper.feed.cell.FeedCommentCountCell
import com.factory.freeper.feed.cell.FeedHeadCell
import com.factory.freeper.feed.domain.Community
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.domain.FeedComment
import com.factory.freeper.feed.event.CommentDeleteEvent
import com.factory.freeper.feed.event.CommentEvent
import com.factory.freeper.feed.event.FeedAddFriendEvent
import com.factory.freeper.feed.event.FeedDeleteEvent
import com.factory.freeper.feed.event.FeedLikeCompleteEvent
import com.factory.freeper.feed.event.FeedOptEvent
import com.factory.freeper.feed.util.CommentHelper
import com.factory.freeper.feed.util.LikeHelper
import com.factory.freeper.feed.util.MarkHelper
import com.factory.freeper.web.impl.MarketImpl
import com.orhanobut.logger.Logger
import com.shuyu.gsyvideoplayer.GSYVideoADManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuicore.util.TUICoreUtil
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeedDetailActivity : CustomBaseToolbarActivity() {
    /**
     * Paging cursor for top-level comments: initData resets it from the first page (requested at
     * offset 0), and each successful loadMore advances it.
     */
    private var hasNext = false
    private var offset: Long = 0
    /**
     * Read from the "id" extra and sent with every feed and comment request.
     */
    private var feedId = ""
    private var layoutManager: LinearLayoutManager? = null
    /**
     * One adapter instance lives for the whole screen. A refresh replaces its models instead of
     * creating a new adapter.
     */
    private var adapter: HeaderFooterCementAdapter<CementModel<*>> =
        SimpleCementAdapter() as HeaderFooterCementAdapter<CementModel<*>>
    /**
     * Null until initData succeeds. The bar click handlers and onCommentEvent return early while
     * it is null.
     */
    private var detailFeed: Feed? = null
    private var community: Community? = null
    private var isCommunityAdmin: Boolean = false
    private lateinit var binding: ActivityFeedDetailBinding
    /**
     * Assigned only in initData. onResume and onPause check isInitialized because they can run
     * before the first response arrives.
     */
    private lateinit var headCell: FeedHeadCell
    /**
     * Used by onCommentEvent as the anchor for new top-level comments and by onFeedOptChanged to
     * refresh the shown total.
     */
    private var countCell: FeedCommentCountCell? = null
    private lateinit var miniLoadingDialog: MiniLoadingDialog
    private lateinit var mmkv: MMKV
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!TUICoreUtil.isAllowScreenshot()) {
            // FLAG_SECURE keeps the window out of screenshots and screen recordings when the IM
            // settings disallow them.
            this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Registered before any request starts so that events arriving during loading are handled.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)
        feedId = intent.getStringExtra("id").toString()
        val title = intent.getStringExtra("title")
        community = intent.getParcelableExtra("community")
        isCommunityAdmin = intent.getBooleanExtra("isAdmin", false)
        binding = ActivityFeedDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(title ?: getString(R.string.community_detail_title))
        // initData dismisses this dialog if it is showing, and onAddFriendEvent shows it while a
        // friend request runs.
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "loading")
        // initView attaches the adapter and listeners before initData can fill the list from its
        // callback.
        initView()
        initEvent()
        initData()
    }

    private fun initView() {
        layoutManager = LinearLayoutManager(this)
        binding.recyclerview.layoutManager = layoutManager

        // Tapping a CommentReplyMoreCell loads the next reply page from the offset stored in that
        // cell. onBind returns the whole item view, so the entire row is the click target.
        adapter.addEventHook(object :
            OnClickEventHook<CommentReplyMoreCell.ViewHolder>(CommentReplyMoreCell.ViewHolder::class.java) {
            override fun onClick(
                v: View,
                viewHolder: CommentReplyMoreCell.ViewHolder,
                position: Int,
                cell: CementModel<*>
            ) {
                if (cell is CommentReplyMoreCell) {
                    val comment = cell.comment
                    loadReplyList(comment, cell.offset, cell)
                }
            }

            override fun onBind(viewHolder: CommentReplyMoreCell.ViewHolder): View {
                return viewHolder.itemView
            }

        })

        binding.recyclerview.adapter = adapter
        // Called when the list scrolls to its end, and pages through the top-level comments.
        binding.recyclerview.setOnLoadMoreListener {
            loadMore()
        }
    }

    /**
     * Pages replies for one main comment. For example, a cell at offset 3 whose response holds 5
     * replies with nextOffset 8 and hasNext true gets five reply cells inserted above it, and its
     * next tap requests from 8.
     */
    private fun loadReplyList(
        comment: FeedComment,
        offset: Long,
        cell: CommentReplyMoreCell
    ) {
        requestApi(
            RetrofitX.getApi(FeedApi::class.java).replyList(comment.id, feedId, offset),
            object : XObserver<CommonPage<FeedComment>>() {
                override fun onSuccess(data: CommonPage<FeedComment>) {
                    val cellModels = ArrayList<CementModel<*>>()
                    data.list?.forEach {
                        // Each reply cell keeps its parent comment, so replying to it can target
                        // the right thread.
                        cellModels.add(CommentReplyCell(detailFeed!!, it, comment))
                    }
                    // Each new batch of replies is inserted directly before the "more" cell. The
                    // cell's offset then advances, and the cell is removed once the server reports
                    // no next page.
                    adapter.insertModelsBefore(cellModels, cell)
                    cell.offset = data.nextOffset
                    if (!data.isHasNext) {
                        adapter.removeModel(cell)
                    }
                }
            }
        )
    }

    /**
     * Serves both the first load and pull-to-refresh. zipApi joins the two requests, and the
     * results arrive in argument order: data[0] is the feed and data[1] is the first comment page.
     */
    private fun initData() {
        mmkv = MMKV.defaultMMKV()
        HttpUtil.zipApi(
            RetrofitX.getApi(FeedApi::class.java).feedDetail(feedId),
            RetrofitX.getApi(FeedApi::class.java).commentList(feedId, 0),
            object : XObserver<List<Any>>() {
                override fun onSuccess(data: List<Any>) {
                    if (miniLoadingDialog.isShowing) {
                        miniLoadingDialog.dismiss()
                    }
                    val feed = data[0] as Feed
                    // The browse count is reported on every successful load, including each
                    // refresh.
                    addBrowseAmount(feed.id)
                    initFeedOptLayout(feed)
                    detailFeed = feed
                    val commentPage: CommonPage<FeedComment> = data[1] as CommonPage<FeedComment>
                    val list = ArrayList<CementModel<*>>()
                    headCell = FeedHeadCell(feed)
                    // The friend lookup runs only when the author's id differs from the "imId"
                    // stored in MMKV. For one's own feed, the add-friend view is left untouched.
                    if (mmkv.decodeString("imId") != feed.user.id) {
                        queryFriendList(feed.user.id)
                    }
                    list.add(headCell)
                    // The count cell shows the server's total, not the number of comments loaded
                    // so far.
                    countCell = FeedCommentCountCell(commentPage.total)
                    list.add(countCell!!)

                    // Refreshing resets paging to the state after the first page.
                    hasNext = commentPage.isHasNext
                    offset = commentPage.nextOffset
                    commentPage.list?.forEach {
                        list.add(CommentMainCell(feed, it))
                        // Inline replies come right after their main comment. A "more" cell
                        // follows only when that comment's reply page reports hasNext, and it
                        // starts from the page's nextOffset.
                        it.reply?.list?.forEach { reply ->
                            list.add(CommentReplyCell(feed, reply, it))
                        }
                        it.reply?.let { reply ->
                            if (reply.isHasNext) {
                                list.add(CommentReplyMoreCell(it, reply.nextOffset))
                            }
                        }

                    }
                    // All previous models are discarded, so a refresh does not duplicate cells.
                    adapter.replaceAllModels(list)
                    adapter.setHasMore(hasNext)
                    onLoadSuccess()
                }

                // onFailed logs and stops the refresh spinner. onError closes the screen and
                // shows the feed-deleted warning.
                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    Logger.i("onFailed")
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                override fun onError(e: Throwable) {
                    Logger.i("onError")
                    finish()
                    XToastUtils.warning(getString(R.string.feed_data_deteled))
                }

            }
        )
    }

    /**
     * Fetches the whole friend list from the IM SDK and scans it for userId, then tells the head
     * cell whether that user is already a friend. A null list leaves the view unchanged, and
     * errors are only logged.
     */
    fun queryFriendList(userId: String) {
        V2TIMManager.getFriendshipManager()
            .getFriendList(object : V2TIMValueCallback<MutableList<V2TIMFriendInfo>> {
                override fun onSuccess(friendList: MutableList<V2TIMFriendInfo>?) {
                    if (friendList == null) return;
                    var isFriend = false
                    for(friend in friendList) {
                        if(userId == friend?.userID) isFriend = true
                    }
                    headCell.showAddFriendView(isFriend)
                }

                override fun onError(code: Int, desc: String?) {
                    Logger.e("查询好友列表失败:${code},${desc}")
                }

            })
    }

    /**
     * Requests the next top-level page at the current offset. For example, offset 20 with a
     * response of nextOffset 40 and hasNext true appends the page, and the next scroll asks for
     * 40. Only main-comment cells are built here.
     */
    private fun loadMore() {
        requestApi(
            RetrofitX.getApi(FeedApi::class.java).commentList(feedId, offset),
            object : XObserver<CommonPage<FeedComment>>() {
                override fun onSuccess(data: CommonPage<FeedComment>) {
                    hasNext = data.isHasNext
                    offset = data.nextOffset
                    val list = ArrayList<CementModel<*>>()
                    data.list?.forEach {
                        list.add(CommentMainCell(detailFeed!!, it))
                    }

                    // New cells are appended after the existing ones, and the same hasNext flag
                    // tells the adapter whether more pages remain.
                    adapter.addDataList(list, data.isHasNext)
                    adapter.setHasMore(hasNext)
                    onLoadSuccess()
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    // Marks the load-more footer as failed and stops the refresh spinner, leaving
                    // offset unchanged.
                    onLoadMoreFailed()
                }
            }
        )
    }

    private fun initEvent() {
        // Pull-to-refresh reruns the complete initial load.
        binding.swipeRefreshLayout.setOnRefreshListener { initData() }
        val commentInput = binding.commentInput
        // The input field and the comment counter both open the same comment flow for the loaded
        // feed.
        commentInput.setSafeOnClickListener {
            if (detailFeed == null) return@setSafeOnClickListener
            CommentHelper.goComment(detailFeed!!)
        }

        val commentCount = binding.commentCount
        commentCount.setSafeOnClickListener {
            if (detailFeed == null) return@setSafeOnClickListener
            CommentHelper.goComment(detailFeed!!)
        }

        val markCount = binding.markCount
        markCount.setSafeOnClickListener {
            if (detailFeed == null) return@setSafeOnClickListener
            // The mark helper receives the counter view along with the feed.
            MarkHelper.goMark(detailFeed!!, binding.markCount)
        }

        val likeCount = binding.likeCount
        likeCount.setSafeOnClickListener {
            if (detailFeed == null) return@setSafeOnClickListener
            LikeHelper.goLike(detailFeed!!, binding.likeCount)
            // The like button stays disabled until a FeedLikeCompleteEvent re-enables it, so taps
            // in between are ignored.
            binding.likeCount.isEnabled = false
        }
    }

    /**
     * Copies the counts into the bar and sets each button's selected state from whether the
     * current user has marked or liked the feed. It is called from initData and whenever a
     * matching FeedOptEvent arrives.
     */
    private fun initFeedOptLayout(feed: Feed) {
        binding.commentCount.text = feed.commentNum.toString()
        binding.markCount.isSelected = feed.mark
        binding.markCount.text = feed.markNum.toString()
        binding.likeCount.text = feed.likeNum.toString()
        binding.likeCount.isSelected = feed.like
    }

    /**
     * Ends both the load-more footer and the pull-to-refresh spinner after a successful page.
     */
    fun onLoadSuccess() {
        binding.recyclerview.setLoadMoreComplete()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    fun onLoadMoreFailed() {
        binding.recyclerview.setLoadMoreFailed()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Besides unregistering from EventBus, this releases any playing videos and recycles the
     * loading dialog created in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        GSYVideoADManager.releaseAllVideos()
        miniLoadingDialog.recycle()
    }

    /**
     * A non-null model means the new comment is a reply: it is inserted after the cell it answers,
     * with mainComment as its parent. Otherwise the new main comment goes right after the count
     * cell, at the top of the thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(commentEvent: CommentEvent) {
        if (detailFeed == null) return
        if (commentEvent.model != null) {
            adapter.insertModelAfter(
                CommentReplyCell(
                    detailFeed!!,
                    commentEvent.comment,
                    commentEvent.mainComment!!
                ), commentEvent.model
            )
        } else {
            adapter.insertModelAfter(
                CommentMainCell(detailFeed!!, commentEvent.comment),
                countCell
            )
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddFriendEvent(event: FeedAddFriendEvent) {
        if(event.isFriend) {
            val marketImpl = MarketImpl(this)
            marketImpl.getUserInfoByImid(event.userId)
        } else {
            miniLoadingDialog.show();
            val addFriendApplication = V2TIMFriendAddApplication(event.userId);
            addFriendApplication.addType = V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH;
            V2TIMManager.getFriendshipManager()
                .addFriend(
                    addFriendApplication,
                    object: V2TIMValueCallback<V2TIMFriendOperationResult> {
                        override fun onSuccess(t: V2TIMFriendOperationResult?) {
                            addFriendSuccess(event.userId)
                        }

                        override fun onError(code: Int, desc: String?) {
                            miniLoadingDialog.dismiss()
                            Logger.i("$code,$desc")
                            XToastUtils.error(baseContext.getString(com.factory.freeperai.R.string.contact_add_failed) + code)
                        }

                    }
                );
        }
    }

    /**
     * Closes the dialog, switches the head cell to the friend state and opens the user's info, the
     * same outcome as tapping an existing friend.
     */
    fun addFriendSuccess(userId: String) {
        miniLoadingDialog.dismiss()
        headCell.showAddFriendView(true)
        val marketImpl = MarketImpl(this)
        marketImpl.getUserInfoByImid(userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedDelete(event: FeedDeleteEvent) {
        // The screen closes only when the deleted feed is the one shown here.
        if (event.feedId == detailFeed?.id) finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentDelete(commentEvent: CommentDeleteEvent) {
        // Removes exactly the cell carried by the event.
        adapter.removeModel(commentEvent.model)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedOptChanged(feedOptEvent: FeedOptEvent) {
        // Events for other feeds are ignored. For this feed, both the bottom bar and the count
        // cell take the new numbers.
        if (feedOptEvent.feed.id == detailFeed?.id) {
            initFeedOptLayout(feedOptEvent.feed)

            if (countCell != null) {
                countCell!!.refreshCount(feedOptEvent.feed.commentNum)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedLikeCompleteEvent(event: FeedLikeCompleteEvent) {
        // Re-enables the like button that the like click disabled.
        binding.likeCount.isEnabled = true
    }

    override fun onBackPressed() {
        // When a video is in full-screen mode, the back press only leaves full screen and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The head cell's video pauses and resumes with the activity once the head cell exists.
        if (::headCell.isInitialized) {
            headCell.videoResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::headCell.isInitialized) {
            headCell.videoPause()
        }
    }

    companion object {
        /**
         * The extra keys here must match the ones read in onCreate. With a null activity, nothing
         * starts.
         */
        fun launch(
            activity: Activity?,
            id: String,
            title: String? = null,
            community: Community? = null,
            isAdmin: Boolean = false
        ) {
            val intent = Intent(activity, FeedDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            intent.putExtra("community", community)
            intent.putExtra("isAdmin", isAdmin)
            activity?.startActivity(intent)
        }
    }

    /**
     * Reports one view of the feed. The result is only logged and never changes the screen.
     */
    fun addBrowseAmount(feedId: String) {
        HttpUtil.requestApi(

            RetrofitX.getApi(FeedApi::class.java).addBroseAmount(feedId),
            object : XObserver<Any>() {
                override fun onSuccess(data: Any) {
                    Logger.i("addBrowseAmount success")
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    Logger.i("addBrowseAmount failure")
                }

            }
        )

    }
}
