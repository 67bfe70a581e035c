/*
 * Displays recommended communities in a two-column grid and lets BaseRecycleActivity drive paging.
 * The base class calls observable with a page number to fetch a CommonPage of Community, then
 * calls composingModel to turn that page's items into CommunityItemCell models. When TUICoreUtil
 * reports that screenshots are not allowed, FLAG_SECURE blocks screenshots of the window.
 */
package com.factory.freeper.feed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.factory.framework.base.BaseRecycleActivity
import com.factory.framework.cement.CementModel
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.R
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.cell.CommunityItemCell
import com.factory.freeper.feed.domain.Community
import com.tencent.qcloud.tuicore.util.TUICoreUtil
import io.reactivex.rxjava3.core.Observable

class HotCommunityListActivity : BaseRecycleActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is added after super.onCreate, and only when screenshots are disallowed; it
        // keeps the window out of screenshots and non-secure displays.
        if (!TUICoreUtil.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
    override fun isGridLayout(): Boolean {
        return true
    }

    override fun getSpanCount(): Int {
        return 2
    }

    override fun getLayout(): Int {
        return com.factory.framework.R.layout.activity_recycleview_refresh_padding
    }
    override fun getPageTitle(): String {
        return getString(R.string.home_title_four)
    }

    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<Community>>> {
        return RetrofitX.getApi(FeedApi::class.java).recCommunityList(pageNum)
    }

    /**
     * Null items give an empty list, and the refresh flag is not used. Each item is cast to
     * Community, so any other type throws ClassCastException.
     */
    override fun composingModel(refresh: Boolean, items: List<*>?): MutableList<*> {
        return mutableListOf<CementModel<*>>().apply {
            items?.forEach { add(CommunityItemCell(it as Community)) }
        }
    }

    companion object {
        fun launch(activity: Activity?) {
            // A null activity makes launch a no-op.
            activity?.let { activity.startActivity(Intent(it, HotCommunityListActivity::class.java)) }
        }
    }
}
