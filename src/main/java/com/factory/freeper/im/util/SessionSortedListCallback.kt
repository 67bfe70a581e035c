/*
 * Orders and diffs session rows for a RecyclerView SortedList. Sticky sessions come first, by
 * higher priority. The rest come by newer orderTime, then higher priority, then ascending id. Rows
 * are matched by session id. The displayed fields decide whether a matched row is redrawn, and the
 * newer session is handed over as the change payload.
 */
package com.factory.freeper.im.util

import android.text.TextUtils
import androidx.recyclerview.widget.SortedListAdapterCallback
import com.factory.freeper.im.cell.BaseSessionItemModel
import com.factory.freeper.im.cell.SessionItemModel
import com.factory.freeper.im.domain.Session
import com.factory.freeper.im.view.SessionListAdapter

/**
 * The parent callback forwards the SortedList's insert, remove, move and change events to this
 * adapter.
 */
class SessionSortedListCallback(val adapter: SessionListAdapter) : SortedListAdapterCallback<BaseSessionItemModel>(adapter) {
    /**
     * 返回 true 认为这两个item是同一个会话，依据 sessionData.id 判断
     */

    override fun areItemsTheSame(item1: BaseSessionItemModel, item2: BaseSessionItemModel): Boolean = item1.sessionData.id == item2.sessionData.id

    /**
     * 返回1 item2在最前
     * 返回-1 item1在最前
     * id 相同返回 0
     * 排序规则：置顶(priority)->消息时间->priority->id
     */
    override fun compare(o1: BaseSessionItemModel, o2: BaseSessionItemModel): Int {
        // Equal ids compare as 0 whatever their other fields are, so two models of one session
        // never sort apart.
        if (TextUtils.equals(o1.sessionData.id, o2.sessionData.id)) return 0
        return if (o2.sessionData.isSticky && o1.sessionData.isSticky) {
            // Passing o2 before o1 makes the order descending. With o1 at priority 5 and o2 at 2,
            // compareResult(2, 5) gives -1, so o1 goes first.
            compareResult(o2.sessionData.priority, o1.sessionData.priority)
        } else if (o1.sessionData.isSticky) {
            -1
        } else if (o2.sessionData.isSticky) {
            1
        } else if (o2.sessionData.orderTime != o1.sessionData.orderTime) {
            // Newer first. With o1 at 2000 and o2 at 1000, compareResult(1000, 2000) gives -1, so
            // o1 leads.
            compareResult(o2.sessionData.orderTime, o1.sessionData.orderTime)
        } else if (o2.sessionData.priority != o1.sessionData.priority) {
            compareResult(o2.sessionData.priority, o1.sessionData.priority)
        } else {
            // When time and priority tie, plain string order of id decides.
            compareId(o1.sessionData.id, o2.sessionData.id)
        }
    }

    private fun compareId(s1: String, s2: String): Int {
        return s1.compareTo(s2)
    }

    /**
     * 返回 true 认为绘制 view 的所依赖的内容没有更改，不更新
     * 返回 false 认为绘制 view 的所依赖的内容更改了，更新
     */
    override fun areContentsTheSame(oldItem: BaseSessionItemModel, newItem: BaseSessionItemModel): Boolean {
        val oldSessionData = oldItem.sessionData
        val newSessionData = newItem.sessionData
        // True only when both are Session and every listed field matches. Two null users count as
        // equal for name and avatar. Any other subtype gives false, so the row is rebound.
        return if (oldSessionData is Session && newSessionData is Session &&
            oldSessionData.orderTime == newSessionData.orderTime &&
            oldSessionData.unreadCount == newSessionData.unreadCount &&
            oldSessionData.isSticky == newSessionData.isSticky &&
            oldSessionData.lastMsgStatus == newSessionData.lastMsgStatus &&
            oldSessionData.draft == newSessionData.draft &&
            oldSessionData.lastMsgContent == newSessionData.lastMsgContent &&
            oldSessionData.user?.name == newSessionData.user?.name &&
            oldSessionData.user?.avatar == newSessionData.user?.avatar
        ) {
            return true
        } else {
            return false
        }
    }

    override fun getChangePayload(item1: BaseSessionItemModel, item2: BaseSessionItemModel): Any? =
        if (item1 is SessionItemModel && item2 is SessionItemModel) {
            // On equal orderTime, item2's session is the payload. Any other item types give null.
            if (item1.sessionData.orderTime > item2.sessionData.orderTime) item1.sessionData else item2.sessionData
        } else
            null


    private fun compareResult(time1: Long, time2: Long): Int {
        // Only the sign of the difference is kept, mapped to 1, -1 or 0.
        val result = time1 - time2
        return if (result > 0) 1
        else if (result < 0) -1
        else 0
    }
}
