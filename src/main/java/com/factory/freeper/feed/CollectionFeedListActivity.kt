/*
 * Activity that lists the feeds a user has marked, paged from FeedApi.userMarkFeedList with the
 * user id passed in through the launch intent. Each page becomes FeedCell models. When an empty
 * result arrives at offset 0, tvEmpty is revealed.
 */
package com.factory.freeper.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.factory.framework.cement.CementModel
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.R
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.cell.FeedCell
import com.factory.freeper.feed.domain.Feed
import com.tencent.qcloud.tuicore.util.TUICoreUtil
import io.reactivex.rxjava3.core.Observable

class CollectionFeedListActivity : BaseFeedListActivity() {

    /**
     * 用户ID
     */
    private lateinit var userId: String

    companion object {

        fun launch(activity: Activity?, userId: String) {
            val intent = Intent(activity, CollectionFeedListActivity::class.java)
            // Stored under the key "id", which onCreate reads back into userId.
            intent.putExtra("id", userId)
            activity?.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the lateinit field is ready before the base onCreate runs.
        // A missing extra becomes the text "null" through toString.
        userId = intent.getStringExtra("id").toString()
        super.onCreate(savedInstanceState)

        if (!TUICoreUtil.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

    }

    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<Feed>>> {
        val api = RetrofitX.getApi(FeedApi::class.java)
        return api.userMarkFeedList(userId, pageNum)
    }

    override fun composingModel(refresh: Boolean, items: List<*>?): List<CementModel<*>> {
        // The cast lets a null list through and does not check element types at runtime.
        items as List<Feed>?
        val data = ArrayList<CementModel<*>>()

        if (items != null && items.isNotEmpty()) {
            items.forEach {
                data.add(FeedCell(it))
            }
        } else {
            // Returns the empty list as it is unless offset is 0.
            offset == 0L || return data

            findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
        }
        return data
    }

    override fun getPageTitle() = getString(R.string.info_collection_dynamic)

}
