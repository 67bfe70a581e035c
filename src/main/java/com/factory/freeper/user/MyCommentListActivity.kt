/*
 * Lists the current user's own comments page by page on top of BaseRecycleActivity. observable
 * supplies the FeedApi request for a given page number, and composingModel turns each returned
 * page into list cells. Screenshots are blocked with FLAG_SECURE when TUICoreUtil disallows them.
 */
package com.factory.freeper.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import com.belnolin.base.R
import com.factory.framework.base.BaseRecycleActivity
import com.factory.framework.base.EmptyCell
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.domain.FeedComment
import com.factory.freeper.user.cell.HomePageCommentCell
import com.tencent.qcloud.tuicore.util.TUICoreUtil

import io.reactivex.rxjava3.core.Observable

/**
 * 我的评论列表
 */
class MyCommentListActivity : BaseRecycleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!TUICoreUtil.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
    companion object {
        fun launch(activity: Activity?) {
            if (activity != null) {
                val intent = Intent(activity, MyCommentListActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }

    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<FeedComment>>> {
        return RetrofitX.getApi(FeedApi::class.java).myCommentList(pageNum)
    }

    /**
     * Each FeedComment becomes one HomePageCommentCell, and a null or empty list yields a single
     * EmptyCell instead. For example, 3 comments give 3 cells and 0 comments give 1 EmptyCell.
     * refresh is never read, so any page that comes back empty produces the EmptyCell.
     */
    override fun composingModel(refresh: Boolean, data: List<*>?): List<*> {
        val l = mutableListOf<Any>()
        if (null != data && data.size > 0) {
            data as List<FeedComment>
            for (datum in data) {
                l.add(
                    HomePageCommentCell(datum)
                )
            }
        } else {
            l.add(
                EmptyCell(getString(R.string.list_not_data))
            )
        }
        return l
    }

    override fun getPageTitle(): String {
        // The R here is fully qualified because the imported R belongs to the base module and only
        // supplies the empty-list text above.
        return getString(com.factory.freeper.R.string.info_my_comment_list)
    }
}
