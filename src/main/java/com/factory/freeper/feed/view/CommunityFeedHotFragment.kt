/*
 * Supplies page requests for a feed list limited to one community. onCreate reads the community id
 * from the fragment arguments, and observable passes that id, the page number and the fixed value
 * 2 to FeedApi.communityFeedList.
 */
package com.factory.freeper.feed.view

import android.os.Bundle
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.feed.BaseFeedListFragment
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.domain.Feed
import io.reactivex.rxjava3.core.Observable

class CommunityFeedHotFragment : BaseFeedListFragment() {

    private var communityId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observable reads this field for every page request, so the argument is copied here once,
        // when the fragment is created.
        communityId = arguments?.getString("id").toString()
    }

    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<Feed>>> {
        return RetrofitX.getApi(FeedApi::class.java).communityFeedList(
            communityId,
            pageNum,
            2
        )
    }
}
