/*
 * Binds the system notice row of the session list: the last notice text, the unread badge and the
 * last message time, plus a click that opens the system notice list. Partial updates arrive as
 * payloads, and a Session payload replaces sessionData before the row is rebound. The full bind
 * reads sessionData as a SystemNoticeSession, so only that type is expected.
 */
package com.factory.freeper.im.cell

import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.utils.TimeUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.ItemmodelSystemSessionBinding
import com.factory.freeper.im.SystemNoticeListActivity
import com.factory.freeper.im.domain.Session
import com.factory.freeper.im.domain.SystemNoticeSession

class SystemSessionModel(sessionData: SystemNoticeSession) : BaseSessionItemModel(sessionData) {

    var mHolder: ViewHolder? = null

    /**
     * With no payloads, the row is bound in full. Otherwise, any payload that is not a Session is
     * ignored, so a list with none of them rebinds nothing. If there are several Session payloads,
     * each one rebinds in turn and the last one remains as sessionData.
     */
    override fun bindData(holder: BaseViewHolder, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.bindData(holder, payloads)
        } else {
            payloads.forEach {
                if (it is Session) {
                    sessionData = it
                    super.bindData(holder, payloads)
                }
            }
        }
    }

    override fun bindData(holder: BaseViewHolder) {
        super.bindData(holder)
        mHolder = holder as ViewHolder
        refreshMsg(holder, sessionData as SystemNoticeSession)
        holder.itemView.setSafeOnClickListener { SystemNoticeListActivity.launch(AppFrameWork.getCurrentActivity()) }
    }

    /**
     * A null systemNotice leaves the last message text null. The badge appears only for counts
     * above zero, so 3 shows "3" and 0 hides it. A lastMsgTime of 0 counts as no message and
     * leaves the time blank.
     */
    private fun refreshMsg(holder: ViewHolder, sessionData: SystemNoticeSession) {
        holder.binding.lastMsg.text = sessionData.systemNotice?.content
        if (sessionData.unreadCount > 0) {
            holder.binding.bubbleCount.visibility = View.VISIBLE
            holder.binding.bubbleCount.text = "${sessionData.unreadCount}"
        } else {
            holder.binding.bubbleCount.visibility = View.GONE
        }
        holder.binding.time.text = if (sessionData.lastMsgTime != 0L) {
            TimeUtils.formatFeedTime(sessionData.lastMsgTime)
        } else {
            ""
        }
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding = ItemmodelSystemSessionBinding.bind(itemView)

        init {
            itemView.isClickable = true
        }
    }

    override fun getViewHolderCreator(): IViewHolderCreator<BaseViewHolder> {
        return object : IViewHolderCreator<BaseViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.itemmodel_system_session
    }

}
