/*
 * Shows one user's feed as pages of FeedCell rows, with an empty-state label when there are none.
 * The base list fragment asks observable for each page number and passes the returned feeds to
 * composingModel. Both the request and the label depend on onCreate having set userId and empty
 * first.
 */
package com.factory.freeper.user.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.factory.framework.cement.CementModel
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.R
import com.factory.freeper.feed.BaseFeedListFragment
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.cell.FeedCell
import com.factory.freeper.feed.domain.Feed

import io.reactivex.rxjava3.core.Observable

class UserFeedFragment : BaseFeedListFragment() {

    private var userId: String = ""
    private lateinit var empty: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = arguments?.getString("id").toString()
        empty = findViewById<TextView>(R.id.tvEmpty)!!
    }

    /**
     * Builds the request for one page of this user's feeds, keyed by the id read in onCreate.
     */
    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<Feed>>> {
        return RetrofitX.getApi(FeedApi::class.java).userFeedList(userId, pageNum)
    }

    /**
     * Returns one FeedCell per feed, or an empty list when items is null or empty. The label
     * changes only when offset is 0, so a later page that comes back empty never shows it.
     */
    override fun composingModel(refresh: Boolean, items: List<Feed>?): MutableList<CementModel<*>> {
        val models = mutableListOf<CementModel<*>>()
        if (items != null && items.size > 0) {
            // A first page that has feeds hides a label shown by an earlier empty load.
            if (offset == 0L) {
                if (empty.visibility == View.VISIBLE) {
                    empty.visibility = View.GONE
                }
            }
            items.forEach { models.add(FeedCell(it)) }
        } else if (offset == 0L) {
            empty.visibility = View.VISIBLE
        }
        return models
    }

    override fun getLayout(): Int {
        return R.layout.fragment_user_feeds
    }

}
