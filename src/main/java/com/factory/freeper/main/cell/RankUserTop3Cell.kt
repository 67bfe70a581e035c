/*
 * A ranking cell that shows the first three PointUser entries, each with name, avatar, points and
 * a follow button, hidden if already followed. bindData reads indices 0, 1 and 2 directly, so the
 * list must hold at least three entries. Otherwise binding throws IndexOutOfBoundsException. A
 * follow tap sends a follow request. On success, it updates that user's relation state in place,
 * broadcasts a FollowEvent on the default EventBus, shows a toast and hides the tapped button.
 */
package com.factory.freeper.main.cell

import android.view.View

import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beGoneIf
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.R
import com.factory.freeper.databinding.CellUserRankTop3Binding
import com.factory.freeper.main.domain.PointUser
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.user.UserProfileActivity
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.user.event.FollowEvent
import com.factory.imageloaderx.ext.load
import com.factory.mmutil.toast.Toaster

import org.greenrobot.eventbus.EventBus

open class RankUserTop3Cell(private val pointUsers: List<PointUser>) : CementModel<RankUserTop3Cell.ViewHolder>() {
    override fun getLayoutRes(): Int = R.layout.cell_user_rank_top3

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> =
        object : IViewHolderCreator<ViewHolder> {
            override fun create(view: View) = ViewHolder(view)
        }

    /**
     * All nine views are set on every bind, so a reused holder never keeps values from a previous
     * model.
     */
    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Listeners read pointUsers when the tap happens, through the model, so slot N always
        // opens the profile of entry N.
        holder.binding.firstLayout.setSafeOnClickListener {
            UserProfileActivity.launch(AppFrameWork.getCurrentActivity(), this.pointUsers[0].user.user.id)
        }
        holder.binding.secondLayout.setSafeOnClickListener {
            UserProfileActivity.launch(AppFrameWork.getCurrentActivity(), this.pointUsers[1].user.user.id)
        }
        holder.binding.thirdLayout.setSafeOnClickListener {
            UserProfileActivity.launch(AppFrameWork.getCurrentActivity(), this.pointUsers[2].user.user.id)
        }

        // beGoneIf hides the button for users already followed, so only entries not yet followed
        // can be tapped to follow.
        holder.binding.follow1.beGoneIf(this.pointUsers[0].user.isFollowed)
        holder.binding.follow2.beGoneIf(this.pointUsers[1].user.isFollowed)
        holder.binding.follow3.beGoneIf(this.pointUsers[2].user.isFollowed)

        // Each button passes its own view so that only the tapped button is hidden after success.
        holder.binding.follow1.setSafeOnClickListener {
            followUser(this.pointUsers[0], holder.binding.follow1)
        }
        holder.binding.follow2.setSafeOnClickListener {
            followUser(this.pointUsers[1], holder.binding.follow2)
        }
        holder.binding.follow3.setSafeOnClickListener {
            followUser(this.pointUsers[2], holder.binding.follow3)
        }

        // 昵称和头像
        holder.binding.name1.text = this.pointUsers[0].user.user.name
        holder.binding.name2.text = this.pointUsers[1].user.user.name
        holder.binding.name3.text = this.pointUsers[2].user.user.name

        holder.binding.icon1.load(OSSConfig.getImageByGuid(this.pointUsers[0].user.user.avatar, STYLE.MIDDLE))
        holder.binding.icon2.load(OSSConfig.getImageByGuid(this.pointUsers[1].user.user.avatar, STYLE.MIDDLE))
        holder.binding.icon3.load(OSSConfig.getImageByGuid(this.pointUsers[2].user.user.avatar, STYLE.MIDDLE))

        // 改对应爱摸力
        holder.binding.pointNum1.text = this.pointUsers[0].points.toString()
        holder.binding.pointNum2.text = this.pointUsers[1].points.toString()
        holder.binding.pointNum3.text = this.pointUsers[2].points.toString()
    }

    /**
     * Only onSuccess is overridden here. If it never runs, the user state is left unchanged and
     * the button stays visible.
     */
    private fun followUser(pointUser: PointUser, followView: View) {
        HttpUtil.requestApi(RetrofitX.getApi(UserApi::class.java).follow(pointUser.user.user.id), object: XObserver<Any>() {
            override fun onSuccess(data: Any) {
                // 更新状态
                if (pointUser.user.isFans) {
                    pointUser.user.changeToFriend()
                } else {
                    pointUser.user.changeToFollow()
                }

                // 发送关注通知
                EventBus.getDefault().post(FollowEvent(pointUser.user.user))
                Toaster.show(AppFrameWork.getCurrentActivity()?.getString(R.string.follow_success))
                followView.beGone()
            }
        })
    }

    /**
     * Holds only the view binding; all content and listeners come from the model's bindData.
     */
    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding : CellUserRankTop3Binding = CellUserRankTop3Binding.bind(itemView)
    }
}
