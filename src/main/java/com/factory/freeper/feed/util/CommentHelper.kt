/*
 * Runs comment actions on a feed from the current activity. goComment opens an input dialog and
 * publishes a new comment or a reply. onCommentLongClick offers copy and, for the feed author or
 * the comment author, delete. Both call FeedApi through HttpUtil. On success they change
 * feed.commentNum in place, then post a comment-specific event followed by FeedOptEvent on
 * EventBus. Nothing happens when no activity is current.
 */
package com.factory.freeper.feed.util

import android.app.AlertDialog
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.account.AccountManager
import com.factory.freeper.common.InputTextMsgDialog
import com.factory.freeper.feed.api.FeedApi
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.domain.FeedComment
import com.factory.freeper.feed.event.CommentDeleteEvent
import com.factory.freeper.feed.event.CommentEvent
import com.factory.freeper.feed.event.FeedOptEvent
import com.factory.mmutil.toast.Toaster
import org.greenrobot.eventbus.EventBus

object CommentHelper {
    /**
     * replyComment is the comment being answered and mainComment is the top-level comment a reply
     * belongs to. Both are null for a plain comment on the feed. model is only passed on inside
     * CommentEvent.
     */
    fun goComment(feed: Feed,
                  replyComment: FeedComment? = null,
                  mainComment: FeedComment? = null,
                  model: CementModel<*>? = null) {
        AppFrameWork.getCurrentActivity()?.let { activity ->

            InputTextMsgDialog(activity).apply {
                val replyUserName = replyComment?.user?.name

                // The title stays empty unless the replied comment's user has a non-empty name. In
                // that case it reads as the localized reply label, a full-width colon and that
                // name.
                setTitle(if (replyUserName.isNullOrEmpty()) "" else "${activity.getString(R.string.community_detail_comment_reply)}：$replyUserName")
                setHint(activity.getString(R.string.community_detail_comment_edit_hint))

                // The dialog is set to a 140-character cap, and empty input is disallowed.
                setMaxNumber(140)
                setNeedShowSend(false)
                setAllowEmpty(false)

                // The request carries the feed id and the typed text. It also carries the replied
                // user's id, the replied comment's content and the main comment id, each null for
                // a top-level comment.
                setOnTextSendListener { inputText ->
                    HttpUtil.requestApi(RetrofitX.getApi(FeedApi::class.java)
                            .publishComment(feed.id,
                                    inputText,
                                    replyComment?.user?.id,
                                    replyComment?.content,
                                    mainComment?.id),
                            object : XObserver<FeedComment>() {
                                override fun onSuccess(data: FeedComment) {
                                    // toUser is filled in locally from the replied comment so that
                                    // CommentEvent carries it. It stays null for a top-level
                                    // comment.
                                    data.toUser = replyComment?.user

                                    Toaster.show(activity.getString(R.string.community_detail_comment_success))
                                    // CommentEvent goes out first, then commentNum is incremented
                                    // and FeedOptEvent is posted. No failure callback is
                                    // overridden here, so an error leaves the count unchanged.
                                    EventBus
                                            .getDefault()
                                            .post(CommentEvent(data, replyComment, mainComment, model))

                                    // 更新评论数量
                                    feed.commentNum++
                                    EventBus.getDefault().post(FeedOptEvent(feed))
                                }
                            })
                }
            }.show()
        }
    }

    /**
     * Returns true when a current activity exists and the dialog is shown, otherwise false,
     * matching a long-click handler's consumed result.
     */
    fun onCommentLongClick(feed: Feed, comment: FeedComment, model: CementModel<*>): Boolean {
        AppFrameWork.getCurrentActivity()?.let { activity ->
            // 自己发布的评论 或者 是自己的feed，就可以删除
            val items = arrayListOf<String>()
            items.add(activity.getString(R.string.community_detail_comment_copy))

            // Delete is offered when the current uid matches either the feed author or the comment
            // author. Otherwise the list holds only the copy item.
            if (feed.user.id == AccountManager.getUid() || comment.user.id == AccountManager.getUid())
                items.add(activity.getString(R.string.popup_window_feed_remove))

            AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.community_detail_comment_operation))
                    .setItems(items.toTypedArray()) { _, i ->
                        val string = items[i]

                        // Taps are dispatched by comparing the tapped label with freshly loaded
                        // string resources. The labels added above and these branches must
                        // therefore use the same resource ids.
                        when (string) {
                            activity.getString(R.string.popup_window_feed_remove) -> {
                                HttpUtil.requestApi(RetrofitX.getApi(FeedApi::class.java)
                                        .deleteComment(feed.id, comment.id),
                                        object : XObserver<Any>() {
                                            override fun onSuccess(data: Any) {
                                                // After a successful delete, the count drops by one
                                                // but is clamped at zero, so a stale commentNum of 0
                                                // stays 0. FeedOptEvent follows.
                                                EventBus.getDefault().post(CommentDeleteEvent(comment.id, model))

                                                // 更新评论数量
                                                feed.commentNum = (feed.commentNum - 1).coerceAtLeast(0)
                                                EventBus.getDefault().post(FeedOptEvent(feed))
                                            }
                                        })
                            }

                            activity.getString(R.string.community_detail_comment_copy) -> {
                                // Copies the comment text to the clipboard, passing null as the
                                // first argument, then confirms with a toast.
                                UIUtils.copy(null, comment.content)
                                Toaster.show(activity.getString(R.string.community_detail_comment_copy_commplete))
                            }
                        }
                    }.show()

            return true
        }

        return false
    }
}
