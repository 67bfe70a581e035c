/*
 * Binds one follow notice into a list row and lets the viewer act on the relationship. bindData
 * fills in the name (falling back to the id), the avatar and the title with time, wires the avatar
 * to the profile screen and the row to the notice's gotoString, then calls refreshRelation.
 * refreshRelation shows a chat button for a followed user and a follow button otherwise. A
 * successful follow request changes the shared notice.user, redraws the row if the holder still
 * belongs to this cell, and posts a FollowEvent.
 */
package com.factory.freeper.im.cell

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.Args
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.router.ModuleRouter
import com.factory.freeper.R
import com.factory.freeper.databinding.CellNoticeFollowBinding
import com.factory.freeper.im.ChatActivity
import com.factory.freeper.im.domain.CommonNotice
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.user.UserProfileActivity
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.user.event.FollowEvent
import com.factory.freeper.util.FreeperUtil
import com.factory.imageloaderx.ext.load
import org.greenrobot.eventbus.EventBus

/**
 * 依赖 UserProfile
 */
class FollowNoticeCell(private val notice: CommonNotice) : CementModel<FollowNoticeCell.ViewHolder>() {
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // username
        val name = if (!TextUtils.isEmpty(notice.user.name)) {
            notice.user.name
        } else {
            notice.user.id
        }
        holder.binding.username.text = name
        holder.binding.avatar.load(OSSConfig.getImageByGuid(notice.user.avatar, STYLE.MIDDLE))
        holder.binding.commentTime.text = notice.title + " " + FreeperUtil.formatFeedTime(notice.createTimeMills)

        holder.binding.avatar.setOnClickListener {
            UserProfileActivity.launch(AppFrameWork.getCurrentActivity(), notice.user.id)
        }
        holder.itemView.setOnClickListener {
            gotoDetail()
        }
        // Runs as the last step of binding, so the relation buttons match the user's current
        // follow state each time the row is bound.
        refreshRelation(holder)
    }

    /**
     * Can run again after bind, from the follow callback, so each branch sets the visibility of
     * both buttons and replaces their listeners instead of relying on earlier state.
     */
    private fun refreshRelation(holder: ViewHolder) {
        if (notice.user.isFollowed()) {
            holder.binding.follow.beGone()
            holder.binding.chat.beVisible()
            holder.binding.chat.setSafeOnClickListener {
                // The chat screen is started from whatever activity is current; when that is null,
                // the intent is built but never started.
                val currentActivity: Activity? = AppFrameWork.getCurrentActivity()
                val args: Args = Args.ChatArgs(notice.user.id)
                val intent = Intent(currentActivity, ChatActivity::class.java)
                val bundle = Bundle()
                // The key is the class's toString, for example "class
                // com.factory.freeper.im.ChatActivity", so the args can be found only under that
                // same string.
                bundle.putParcelable(ChatActivity::class.java.toString(), args)
                intent.putExtras(bundle)
                currentActivity?.startActivity(intent)
            }
        } else {
            holder.binding.follow.beVisible()
            holder.binding.follow.setSafeOnClickListener {
                // The local user is changed only inside onSuccess, so a request that does not
                // succeed leaves the row as it was.
                HttpUtil.requestApi(
                    RetrofitX.getApi(UserApi::class.java).follow(notice.user.id),
                    object : XObserver<Any>() {
                        override fun onSuccess(data: Any) {
                            // fans的情况下变朋友
                            if (notice.user.isFans()) {
                                notice.user.changeToFriend()
                            } else {
                                notice.user.changeToFollow()
                            }
                            // While the holder still shows this notice, redrawing from the updated
                            // state hides the follow button and shows chat. The event sends the
                            // changed user to any subscribers.
                            if (holder.model === this@FollowNoticeCell) {
                                refreshRelation(holder)
                            }
                            EventBus.getDefault().post(FollowEvent(notice.user))
                        }
                    }
                )
            }
            // Hidden in the same branch that shows follow, so this method never leaves both
            // buttons visible together.
            holder.binding.chat.beGone()
        }
    }

    private fun gotoDetail() {
        ModuleRouter.gotoX(notice.gotoString)
    }

    override fun getLayoutRes(): Int = R.layout.cell_notice_follow

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> {
        return object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellNoticeFollowBinding.bind(itemView)
    }

}
