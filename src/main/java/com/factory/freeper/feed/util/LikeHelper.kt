/*
 * Toggles a feed's like state through FeedApi, choosing feedDislike or feedLike from feed.like. On
 * success it moves likeNum by one, flips the flag, and posts FeedOptEvent and then
 * FeedLikeCompleteEvent. On error or failure it logs and posts only FeedLikeCompleteEvent, leaving
 * the feed untouched. That completion event is therefore posted on every outcome of the call.
 */
package com.factory.freeper.feed.util

import android.widget.TextView
import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.event.FeedLikeCompleteEvent
import com.factory.freeper.feed.event.FeedOptEvent
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

object LikeHelper {
    fun goLike(feed: Feed, likeCountView: TextView) {

        // The branch is picked from feed.like at call time. The flag and count change only inside
        // onSuccess, after the server answers.
        if (feed.like) {
            // 已点赞过，取消点赞
            HttpUtil.requestApi(RetrofitX.getApi(FeedApi::class.java)
                    .feedDislike(feed.id),
                    object : XObserver<Any>() {
                        override fun onSuccess(data: Any) {
                            // Count and flag change together: a liked feed with likeNum 5 becomes
                            // unliked with 4. No clamp at zero is applied here.
                            feed.likeNum--
                            feed.like = !feed.like
                            EventBus.getDefault().post(FeedOptEvent(feed))
                            EventBus.getDefault().post(FeedLikeCompleteEvent(feed))
                        }

                        // Both error paths skip FeedOptEvent because nothing in the feed changed.
                        // They still post the completion event.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            Logger.e("onError")
                            EventBus.getDefault().post(FeedLikeCompleteEvent(feed))
                        }

                        override fun onFailed(e: Throwable) {
                            EventBus.getDefault().post(FeedLikeCompleteEvent(feed))
                            e.printStackTrace()
                            Logger.e("onFailed")
                        }

                    })

        } else {
            // 未点赞过，进行点赞

            HttpUtil.requestApi(RetrofitX.getApi(FeedApi::class.java)
                    .feedLike(feed.id),
                    object : XObserver<Any>() {
                        override fun onSuccess(data: Any) {
                            // This mirrors the dislike case: an unliked feed with likeNum 5
                            // becomes liked with 6.
                            feed.likeNum++
                            feed.like = !feed.like
                            EventBus.getDefault().post(FeedOptEvent(feed))
                            EventBus.getDefault().post(FeedLikeCompleteEvent(feed))
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            Logger.e("onError")
                            EventBus.getDefault().post(FeedLikeCompleteEvent(feed))
                        }

                        override fun onFailed(e: Throwable) {
                            e.printStackTrace()
                            Logger.e("onFailed")

                            EventBus.getDefault().post(FeedLikeCompleteEvent(feed))
                        }
                    })

        }
    }
}
