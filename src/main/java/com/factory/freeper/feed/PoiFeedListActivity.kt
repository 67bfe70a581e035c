/*
 * Shows a paged list of feeds for one FeedPoi and follows the same flow as the label list. launch
 * passes the poi in the intent, and onCreate stores it in feedPoi before the base setup runs. The
 * base class then fetches pages through observable, builds rows with composingModel and titles the
 * screen with getPageTitle.
 */
package com.factory.freeper.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.factory.framework.cement.CementModel
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.cell.FeedFullCell
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.domain.FeedPoi
import com.factory.mmutil.toast.Toaster
import com.tencent.qcloud.tuicore.util.TUICoreUtil
import io.reactivex.rxjava3.core.Observable

class PoiFeedListActivity : BaseFeedListActivity() {
    private lateinit var feedPoi: FeedPoi

    companion object {
        fun launch(activity: Activity?, poi: FeedPoi?) {
            // A null activity also stops the launch here, so the startActivity call below needs no
            // null check. A poi list never opens another poi list on top of itself.
            if (activity == null || poi == null || activity is PoiFeedListActivity) {
                return
            }
            val intent = Intent(activity, PoiFeedListActivity::class.java)
            intent.putExtra("poi", poi)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val poi = intent.getParcelableExtra<FeedPoi>("poi")
        if (poi == null) {
            Toaster.show("页面参数错误")
            return
        }
        this.feedPoi = poi
        // feedPoi is lateinit and read by every override below, so it is assigned before
        // super.onCreate in case the base setup calls them.
        super.onCreate(savedInstanceState)
        if (!TUICoreUtil.isAllowScreenshot()) {
            // Marks the window secure, which keeps it out of screenshots and recordings, whenever
            // TUICoreUtil reports screenshots as not allowed.
            this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<Feed>>> {
        // Sends the poi id and uses the base class's page number as the offset.
        return RetrofitX.getApi(FeedApi::class.java).poiFeedList(
            feedPoi.id,
            offset = pageNum
        )
    }

    override fun composingModel(
        refresh: Boolean,
        data: List<*>?
    ): MutableList<CementModel<*>> {
        // Each feed in the page becomes one FeedFullCell; null data gives an empty model list.
        data as List<Feed>?
        val models = mutableListOf<CementModel<*>>()
        data?.forEach {
            models.add(FeedFullCell(it))
        }
        return models
    }

    override fun getPageTitle(): String {
        // The poi name is used as the title unchanged, with no "# " prefix as on the label list.
        return feedPoi.name
    }

    override fun isPageLayout(): Boolean {
        return true
    }
}
