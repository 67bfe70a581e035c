/*
 * Toggles a feed's mark through FeedApi's mark or unmark, chosen by feed.mark at call time. On
 * success it adjusts markNum, sets the flag to the new state and posts FeedOptEvent. Failures fall
 * to XObserver's default handling with no change to the feed.
 */
package com.factory.freeper.feed.util

import android.widget.TextView
import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.event.FeedOptEvent
import org.greenrobot.eventbus.EventBus

object MarkHelper {
    fun goMark(feed: Feed, markView: TextView) {
        if (feed.mark) {
            HttpUtil.requestApi(RetrofitX.getApi(FeedApi::class.java)
                    .unmark(feed.id),
                    object : XObserver<Any>() {
                        override fun onSuccess(data: Any) {
                            // The count only moves while the flag still disagrees with the target
                            // state. For example, two successful unmark replies decrement markNum
                            // only once.
                            if (feed.mark) feed.markNum--
                            feed.mark = false
                            EventBus.getDefault().post(FeedOptEvent(feed))
                        }
                    })
        } else {
            HttpUtil.requestApi(RetrofitX.getApi(FeedApi::class.java)
                    .mark(feed.id),
                    object : XObserver<Any>() {
                        override fun onSuccess(data: Any) {
                            // The same guard applies when marking: markNum 3 with mark false
                            // becomes 4 with mark true, and a repeated success leaves it at 4.
                            if (!feed.mark) feed.markNum++
                            feed.mark = true
                            EventBus.getDefault().post(FeedOptEvent(feed))
                        }
                    })


        }

    }
}
