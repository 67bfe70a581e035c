/*
 * Binds one chat message to a list row: it shows or hides the time header, loads the sender's
 * avatar and keeps it current through LiveData, and shows the send status as an animation or a
 * failure icon. A full bind stores the holder so that setMsgState can later change the status icon
 * without a rebind. unbind clears that holder and removes the observers, so every bind must be
 * paired with an unbind. Partial binds that carry ChatMsgState payloads change only the status
 * icon. Subclasses supply the sent and received layouts, and getLayoutRes picks one by comparing
 * the sender with the current account.
 */
package com.factory.freeper.im.cell

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.svga.MMSVGAImageView
import com.factory.framework.utils.TimeUtils
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.account.AccountManager
import com.factory.freeper.im.domain.BaseMessage
import com.factory.freeper.im.domain.ChatMsgState
import com.factory.freeper.im.domain.DBUser
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.user.UserProfileActivity
import com.factory.imageloaderx.ext.load
import com.hyphenate.chat.EMMessage

abstract class BaseChatItemModel<VH : BaseChatItemModel.ViewHolder>(var chatData: BaseMessage) :
        CementModel<VH>() {
    var checkBoxStatus: Boolean = false
    /**
     * Holds the holder from the latest full bind and is cleared in unbind. While it is null,
     * setMsgState does nothing.
     */
    protected var mHolder: VH? = null

    override fun bindData(holder: VH) {
        super.bindData(holder)
        mHolder = holder
        // avatarTextView is found by the tvTime id, so this branch toggles the message time
        // header.
        if (chatData.msgTimeVisibility) {
            holder.avatarTextView?.visibility = View.VISIBLE
            holder.avatarTextView?.text = TimeUtils.formatTime(chatData.msgTime)
        } else {
            holder.avatarTextView?.visibility = View.GONE
        }

        // Applies the cached user right away so the avatar appears before the observer fires. A
        // non-null user may then be applied a second time when observe delivers the current value.
        val userInfoLiveData = chatData.userInfoLiveData
        if (userInfoLiveData != null) {
            val user = userInfoLiveData.value
            refreshUserProfile(holder, user)
        }
        chatData.userInfoLiveData?.apply {
            // The cast requires the row's context to be a LifecycleOwner, and any other context
            // throws ClassCastException. The observer stays registered until unbind removes it.
            this.observe(holder.itemView.context as LifecycleOwner) { user1 ->
                if (user1 != null) {
                    refreshUserProfile(holder, user1)
                }
            }
        }
        // The payload path and setMsgState use the same status mapping. INPROGRESS starts the
        // sending SVGA, FAIL stops it and shows the failure icon, and every other status stops it
        // and hides the view.
        when (chatData.msgStatus) {
            EMMessage.Status.INPROGRESS -> {
                holder.ivSendState?.visibility = View.VISIBLE
                holder.ivSendState?.startSVGAAnim("sending.svga", -1)
            }
            EMMessage.Status.FAIL -> {
                holder.ivSendState?.visibility = View.VISIBLE
                holder.ivSendState?.stopAnimCompletely()
                holder.ivSendState?.setImageResource(R.mipmap.ic_chat_send_fail)

            }
            else -> {
                holder.ivSendState?.stopAnimCompletely()
                holder.ivSendState?.visibility = View.GONE
            }
        }


        // Tapping the avatar opens the profile of the message sender, identified by chatData.from.
        holder.avatarImageView?.setSafeOnClickListener {
            UserProfileActivity.launch(
                UIUtils.getActivityFromView(holder.avatarImageView), chatData.from
            )
        }
    }

    /**
     * Payload binds update only the send status, and an empty payload list falls back to a full
     * bind. Payloads that are not ChatMsgState are ignored. Several payloads are applied in order,
     * so the last one decides the icon.
     */
    override fun bindData(holder: VH, payloads: List<Any?>) {
        if (payloads.isEmpty()) {
            bindData(holder)
        } else {
            // If the layout has no ivSendState view, the whole payload list is skipped.
            if (holder?.ivSendState == null) {
                return
            }
            payloads.forEach {
                (it as? ChatMsgState)?.apply {
                    when (this.state) {
                        EMMessage.Status.INPROGRESS -> {
                            holder.ivSendState?.visibility = View.VISIBLE
                            holder.ivSendState?.startSVGAAnim("sending.svga", -1)
                        }
                        EMMessage.Status.FAIL -> {
                            holder.ivSendState?.visibility = View.VISIBLE
                            holder.ivSendState?.stopAnimCompletely()
                            holder.ivSendState?.setImageDrawable(
                                UIUtils.getDrawable(R.mipmap.ic_chat_send_fail)
                            )
                        }
                        else -> {
                            holder.ivSendState?.stopAnimCompletely()
                            holder.ivSendState?.visibility = View.GONE
                        }
                    }

                }
            }
        }
    }

    /**
     * Changes the status icon directly on the last bound holder, outside the adapter's notify
     * cycle. It does nothing before the first full bind or after unbind.
     */
    open fun setMsgState(chatMsgState: ChatMsgState) {
        val holder = mHolder
        if (holder != null) {
            holder.ivSendState?.let {
                when (chatMsgState.state) {
                    EMMessage.Status.INPROGRESS -> {
                        it.visibility = View.VISIBLE
                        it.startSVGAAnim("sending.svga", -1)
                    }
                    EMMessage.Status.FAIL -> {
                        it.visibility = View.VISIBLE
                        it.stopAnimCompletely()
                        it.setImageResource(R.mipmap.ic_chat_send_fail)
                    }
                    else -> {
                        it.stopAnimCompletely()
                        it.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Removes every observer registered with this row's LifecycleOwner on the message's user
     * LiveData. This stops a recycled view from receiving this message's avatar updates.
     */
    override fun unbind(holder: VH) {
        super.unbind(holder)
        mHolder = null
        holder.ivSendState?.clearAnimation()
        chatData.userInfoLiveData?.apply {
            removeObservers(holder.itemView.context as LifecycleOwner)
        }
    }

    /**
     * A null user is ignored. Otherwise the avatar id is turned into an image URL with the MIDDLE
     * style and loaded.
     */
    private fun refreshUserProfile(holder: ViewHolder, userInfoBean: DBUser?) {
        if (userInfoBean == null) {
            return
        }
        holder.avatarImageView?.load(OSSConfig.getImageByGuid(userInfoBean.avatar, STYLE.MIDDLE))
    }

    abstract fun getToLayoutRes(): Int

    abstract fun getFromLayoutRes(): Int

    /**
     * Compares the sender id with the logged-in account id. The result picks the layout, and in
     * ChatImageItemModel it also picks the image source.
     */
    fun isSelf(): Boolean {
        return chatData.from == AccountManager.getUid()
    }

    override fun getLayoutRes(): Int {
        // Messages from the current account use the "to" layout, and all other messages use the
        // "from" layout.
        return if (isSelf()) getToLayoutRes() else getFromLayoutRes()
    }

    /**
     * findViewById returns null when a layout lacks one of these ids, which is why the bind code
     * uses safe calls on these fields.
     */
    abstract class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        var avatarTextView = itemView.findViewById<TextView>(R.id.tvTime)
        var avatarImageView = itemView.findViewById<ImageView>(R.id.ivAvatar)
        var ivSendState = itemView.findViewById<MMSVGAImageView>(R.id.ivSendState)
        abstract fun getLongClickView(): View

        init {
            itemView.isClickable = true
        }
    }

    private fun getSendingAnim(): Animation {
        val animation = RotateAnimation(
            0.0F,
            359.0F,
            1,
            0.5F,
            1,
            0.5F
        )
        animation.interpolator = LinearInterpolator()
        animation.duration = 600
        animation.repeatCount = -1
        return animation
    }


    /**
     * Example: on a 1080px-wide screen at density 3, the width is 1080 - 600 = 480px.
     */
    protected fun mediaWidth(): Int {
        return UIUtils.getScreenWidth() - UIUtils.dpToPx(200f)
    }

    /**
     * 设置图文布局大小
     */
    protected fun setMediaLayoutSize(
        layout: View,
        width: Double,
        height: Double
    ) {
        val mediaWidth = mediaWidth()
        // height is capped at 4/3 of the width
        val w = (mediaWidth * 1.3333334F).toInt()
        // Scales the source aspect ratio to the media width. With mediaWidth 480, a 1000x2000
        // image gives h = 960, which is capped to 640, and a 2000x1000 image gives 240. If width
        // is zero, the division gives Infinity, which toInt turns into Int.MAX_VALUE and the cap
        // reduces to w, or NaN (0/0), which becomes 0.
        val h = (height / width * mediaWidth).toInt()
        val zoomHeight = w.coerceAtMost(h)
        val params = layout.layoutParams as ViewGroup.LayoutParams
        // The width is always the full media width; only the height varies.
        params.width = mediaWidth
        params.height = zoomHeight
        layout.layoutParams = params
    }
}
