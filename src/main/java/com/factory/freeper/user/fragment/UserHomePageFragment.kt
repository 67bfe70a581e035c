/*
 * Shows a user's home page as one list with pull-to-refresh. Each onLoad zips two requests: the
 * home page data and the user's info. On success it rebuilds all list cells from the first result
 * and fills the fan and follow counts from the second. Loading-indicator events are posted around
 * the request, and the refresh spinner is cleared whether the request succeeds or fails.
 */
package com.factory.freeper.user.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.belnolin.base.utils.ToastUtils
import com.factory.framework.base.BaseTabOptionFragment
import com.factory.framework.cement.CementAdapter
import com.factory.framework.cement.CementModel
import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.R
import com.factory.freeper.account.AccountManager
import com.factory.freeper.account.domain.UserInfo
import com.factory.freeper.user.FriendTabActivity
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.user.cell.HomePageCommentCell
import com.factory.freeper.user.cell.HomePageCommentTitleCell
import com.factory.freeper.user.cell.HomePageDigitalCell
import com.factory.freeper.user.cell.HomePageFeedCell
import com.factory.freeper.user.domain.UserHomepageDTO
import com.jeremyliao.liveeventbus.LiveEventBus

class UserHomePageFragment : BaseTabOptionFragment() {

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Each successful load replaces all of this adapter's models, so a refresh rebuilds the list
     * rather than appending to it.
     */
    private val adapter: CementAdapter = CementAdapter()


    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    private var userId: String = ""
    private var userCenter: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = arguments?.getString("id").toString()
        // The comparison with true turns missing arguments or a missing key into false.
        userCenter = arguments?.getBoolean("userCenter") == true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_userhomepage
    }

    override fun initViews(contentView: View?) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView = contentView?.findViewById(R.id.recyclerview)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        swipeRefreshLayout = contentView?.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.run {
            // A swipe calls onLoad again, and both of its callbacks reset isRefreshing.
            setOnRefreshListener { onLoad() }
        }
    }

    /**
     * Appends cells in a fixed order: digital goods, then feeds. Only when the signed-in uid
     * equals userId does it add a comment title and at most one comment.
     */
    fun addHomeView(models: MutableList<CementModel<*>>, data: UserHomepageDTO) {
        models.add(HomePageDigitalCell(userId, data.markDigitGoods))
        models.add(HomePageFeedCell(userId, data.markFeeds))
        val uid = AccountManager.getUid()
        if (uid == userId) {
            models.add(HomePageCommentTitleCell())
            val comments = data.comments
            // Only the first comment is shown. With none, the title cell still appears on its own.
            if (comments.isNotEmpty()) {
                models.add(HomePageCommentCell(comments[0]))
            }
        }
    }

    override fun onLoad() {
        LiveEventBus.get<Any>("KEY_LOADING_SHOW").post("")
        // The casts in onSuccess assume index 0 holds the userHomePage result and index 1 the
        // getUserInfo result, so these two arguments must keep this order.
        HttpUtil.zipApi(
            RetrofitX.getApi(UserApi::class.java).userHomePage(userId),
            RetrofitX.getApi(UserApi::class.java).getUserInfo(userId),
            object : XObserver<List<*>>() {
                override fun onSuccess(data: List<*>) {
                    LiveEventBus.get<Any>("KYE_LOADING_DISMISS").post("")
                    swipeRefreshLayout?.isRefreshing = false
                    // With an empty result, a toast is shown and the adapter keeps its previous
                    // models.
                    if (data.size == 0) {
                        ToastUtils.show("Query error")
                    } else {
                        val models = mutableListOf<CementModel<*>>()
                        addHomeView(models, data[0] as UserHomepageDTO)
                        adapter.replaceAllModels(models)
                        // Counts are set only when the user info result is present.
                        if (data.size > 1) {
                            setStatisticsNumberView(data[1] as UserInfo)
                        }
                    }
                }

                // On failure the list keeps whatever it showed before. Only the loading event and
                // the spinner are reset.
                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    LiveEventBus.get<Any>("KYE_LOADING_DISMISS").post("")
                    swipeRefreshLayout?.isRefreshing = false
                }
            }
        )
    }

    /**
     * Looks the views up on every call and sets their click listeners again each time. Any view
     * not found is skipped by the safe calls. The follow row opens FriendTabActivity with true and
     * the fans row with false, both for the same userId.
     */
    fun setStatisticsNumberView(userInfo: UserInfo) {
        // fans and follow number
        val fansCount = findViewById<TextView>(R.id.fansCount)
        val followCount = findViewById<TextView>(R.id.followCount)
        fansCount?.text = userInfo.fansNum.toString()
        followCount?.text = userInfo.followNum.toString()

        // fans and follow
        val followLayout: LinearLayout? = findViewById(R.id.followLayout)
        followLayout?.setOnClickListener {
            FriendTabActivity.launch(activity, true, userId)
        }
        val fansLayout: LinearLayout? = findViewById(R.id.fansLayout)
        fansLayout?.setOnClickListener {
            FriendTabActivity.launch(activity, false, userId)
        }
    }

}
