/*
 * Pages through system notices with BaseRecycleActivity. The base class asks observable for each
 * page number, then passes the page's items to composingModel along with whether this is a
 * refresh. composingModel turns each SystemNotice into a SystemNoticeCell.
 */
package com.factory.freeper.im

import android.app.Activity
import android.content.Intent
import com.belnolin.base.R
import com.factory.framework.base.BaseRecycleActivity
import com.factory.framework.base.EmptyCell
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.im.cell.SystemNoticeCell
import com.factory.freeper.im.domain.SystemNotice
import io.reactivex.rxjava3.core.Observable

/**
 * System notices, newest page first, from /v1/notice/listSystemNotice; opened from the system row
 * of the session list.
 */
class SystemNoticeListActivity : BaseRecycleActivity() {

    companion object {
        /**
         * A null activity starts nothing.
         */
        fun launch(activity: Activity?) {
            activity?.startActivity(Intent(activity, SystemNoticeListActivity::class.java))
        }
    }

    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<SystemNotice>>> {
        // The page number is passed unchanged to FeedApi.systemNoticeList.
        return RetrofitX.getApi(FeedApi::class.java).systemNoticeList(pageNum)
    }

    override fun composingModel(dataRefresh: Boolean, list: MutableList<*>?): MutableList<*> {
        val cellList = mutableListOf<Any>()
        if (list.isNullOrEmpty()) {
            // Only the first page shows the empty hint; an empty later page adds nothing.
            if (dataRefresh) {
                cellList.add(EmptyCell(getString(R.string.list_not_data)))
            }
        } else {
            // Items that are not SystemNotice are skipped instead of failing the cast.
            list.forEach { item ->
                (item as? SystemNotice)?.let { cellList.add(SystemNoticeCell(it)) }
            }
        }
        return cellList
    }

    override fun getPageTitle(): String {
        return getString(com.factory.freeper.R.string.community_notice_system_title)
    }
}
