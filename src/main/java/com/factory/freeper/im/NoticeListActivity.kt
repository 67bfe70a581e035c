/*
 * Shows a paged list of notices of one kind, chosen by an int type passed through the launch
 * intent. observable and composingModel override BaseRecycleActivity. observable fetches a page
 * for the type from FeedApi. composingModel turns that page into comment, follow or like cells, or
 * into an empty cell.
 */
package com.factory.freeper.im

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belnolin.base.R
import com.factory.framework.base.BaseRecycleActivity
import com.factory.framework.base.EmptyCell
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.im.cell.CommentNoticeCell
import com.factory.freeper.im.cell.FollowNoticeCell
import com.factory.freeper.im.cell.LikeNoticeCell
import com.factory.freeper.im.domain.CommonNotice
import io.reactivex.rxjava3.core.Observable

class NoticeListActivity : BaseRecycleActivity() {

    companion object {
        /**
         * A null activity starts nothing; types 1, 2 and 3 select the comment, follow and like
         * cells.
         */
        fun launch(activity: Activity?, type: Int) {
            activity?.let {
                val intent = Intent(it, NoticeListActivity::class.java)
                intent.putExtra("type", type)
                it.startActivity(intent)
            }
        }
    }

    private var type = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        // type is set before super.onCreate, so base-class code run during creation sees the
        // launched value instead of 0; a missing extra gives -1.
        type = intent.getIntExtra("type", -1)
        super.onCreate(savedInstanceState)
    }

    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<CommonNotice>>> {
        return RetrofitX.getApi(FeedApi::class.java).listByType(type, pageNum)
    }

    override fun composingModel(dataRefresh: Boolean, list: MutableList<*>?): MutableList<*> {
        val cellList = mutableListOf<Any>()

        // A null or empty page yields one EmptyCell, whether or not it is a refresh.
        if (list == null || list.size <= 0) {
            cellList.add(EmptyCell(getString(R.string.list_not_data)))
        } else {
            val items = list as List<CommonNotice>?
            for (item in items!!) {
                // A type other than 1, 2 or 3 adds no cell for any item, so a non-empty page
                // becomes an empty list rather than an EmptyCell.
                when (type) {
                    1 -> {
                        cellList.add(CommentNoticeCell(item))
                    }
                    2 -> {
                        cellList.add(FollowNoticeCell(item))

                    }
                    3 -> {
                        cellList.add(LikeNoticeCell(item))
                    }
                }

            }

        }
        return cellList
    }

    override fun getPageTitle(): String {
        return when (type) {
            1 -> {
                getString(com.factory.freeper.R.string.community_notice_list_title_comment)
            }

            2 -> {
                getString(com.factory.freeper.R.string.community_notice_list_title_newest_follow)
            }

            3 -> {
                getString(com.factory.freeper.R.string.community_notice_list_title_collect)
            }

            else -> {
                getString(com.factory.freeper.R.string.community_notice_list_title_unknown)
            }
        }
    }
}
