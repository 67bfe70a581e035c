/*
 * Shows a paged list of feeds for one label on top of BaseFeedListActivity. launch puts the label
 * into the intent, and onCreate reads it back into the label field. The base class then fetches
 * pages through observable, turns each page into rows with composingModel and titles the screen
 * with getPageTitle.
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
import com.factory.freeper.feed.domain.FeedLabel
import com.factory.mmutil.toast.Toaster
import com.tencent.qcloud.tuicore.util.TUICoreUtil
import io.reactivex.rxjava3.core.Observable

class LabelFeedListActivity : BaseFeedListActivity() {
    private lateinit var label: FeedLabel

    companion object {
        fun launch(activity: Activity?, label: FeedLabel?) {
            // Returns without starting anything when there is no label or the caller is itself a
            // label list, so a label list never opens another label list on top of itself.
            if (label == null || activity is LabelFeedListActivity) {
                return
            }
            val intent = Intent(activity, LabelFeedListActivity::class.java)
            intent.putExtra("label", label)
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val label = intent.getParcelableExtra<FeedLabel>("label")
        if (label == null) {
            Toaster.show("页面参数错误")
            return
        }
        this.label = label
        // label is lateinit and read by every override below, so it is assigned before
        // super.onCreate in case the base setup already calls observable or getPageTitle.
        super.onCreate(savedInstanceState)
        if (!TUICoreUtil.isAllowScreenshot()) {
            // FLAG_SECURE keeps this window out of screenshots and screen recordings whenever
            // TUICoreUtil reports screenshots as not allowed.
            this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<Feed>>> {
        // The base class's page number goes out as the offset field, next to the label id.
        return RetrofitX.getApi(FeedApi::class.java).labelFeedList(
            label.id,
            offset = pageNum
        )
    }

    override fun composingModel(
        refresh: Boolean,
        data: List<*>?
    ): MutableList<CementModel<*>> {
        // The untyped page data is treated as feeds, and each feed becomes one FeedFullCell; null
        // data gives an empty model list.
        data as List<Feed>?
        val models = mutableListOf<CementModel<*>>()
        data?.forEach {
            models.add(FeedFullCell(it))
        }
        return models
    }

    override fun getPageTitle(): String {
        // Prefixes the label name with a hash and a space, so a label named travel gives the title
        // "# travel".
        return StringBuilder("# ").append(label.name).toString()
    }

    override fun isPageLayout(): Boolean {
        return true
    }
}
