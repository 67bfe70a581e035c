/*
 * Binds one user row in a relation list: the avatar, the formatted name, and then a follow button,
 * a mutual badge or neither, chosen from the user's relation state. Tapping follow sends a follow
 * request through UserApi. On success the User object is changed in place and a FollowEvent is
 * posted on the default EventBus, which is the only way the change leaves this cell. The more
 * button opens RelationOptFragment and a tap on the row opens the user's profile, both on the
 * current activity.
 */
package com.factory.freeper.user.cell

import android.view.View
import com.belnolin.base.utils.GlideUtil
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.R
import com.factory.freeper.account.domain.User
import com.factory.freeper.databinding.CellRelationItemBinding
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.user.UserProfileActivity
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.user.event.FollowEvent
import com.factory.freeper.user.fragment.RelationOptFragment
import org.greenrobot.eventbus.EventBus

open class RelationItemCell(val user:User,private val followTab:Boolean): CementModel<RelationItemCell.ViewHolder>() {
    private val holderCreator: IViewHolderCreator<ViewHolder> = object :IViewHolderCreator<ViewHolder>{
        override fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }

    override fun getLayoutRes(): Int  = R.layout.cell_relation_item

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> = holderCreator

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        GlideUtil.load(holder.itemView.context, OSSConfig.getImageByGuid(user.avatar,STYLE.MIDDLE),holder.binding.avatarView)
        holder.binding.username.text = user.formatUserName()
        // Both buttons are hidden first because view holders are reused; without this a row could
        // keep the button of the user it showed before.
        holder.binding.follow.beGone()
        holder.binding.bothFollow.beGone()
        // Not followed shows the follow button; followed and a friend shows the mutual badge;
        // followed but not a friend shows neither.
        if(!user.isFollowed()){//没关注
            holder.binding.follow.beVisible()
            holder.binding.follow.setSafeOnClickListener {
                HttpUtil.requestApi(RetrofitX.getApi(UserApi::class.java).follow(user.id),object : XObserver<Any>(){
                    override fun onSuccess(data: Any) {
                        // A user who is already a fan becomes a friend, otherwise only followed;
                        // the views are not redrawn here, only the event is posted.
                        if(user.isFans()){
                            user.changeToFriend()
                        }else{
                            user.changeToFollow()
                        }
                        EventBus.getDefault().post(FollowEvent(user))
                    }
                })
            }
        }else if(user.isFriend()){
            holder.binding.bothFollow.beVisible()
        }
        holder.binding.more.setSafeOnClickListener {
            RelationOptFragment.launch(AppFrameWork.getCurrentActivity(),user,if(followTab) 1 else 2)
        }
        holder.itemView.setSafeOnClickListener {
            UserProfileActivity.launch(AppFrameWork.getCurrentActivity(),user.id)
        }
    }

    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding = CellRelationItemBinding.bind(itemView);
    }
}
