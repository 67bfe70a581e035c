/*
 * Binds one ranked user into a list row, showing the 1-based rank, name, avatar, point total and a
 * follow button. Tapping the row opens that user's profile. Tapping the follow button sends a
 * follow request, and on success changes the relationship on the same PointUser this cell holds,
 * so a later bind reads the changed state. It then posts a FollowEvent, shows a toast and hides
 * the button.
 */
package com.factory.freeper.main.cell

import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.CementViewHolder
import com.factory.framework.cement.IViewHolderCreator
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisibleIf
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.R
import com.factory.freeper.databinding.CellRankUserItemBinding
import com.factory.freeper.main.domain.PointUser
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.user.UserProfileActivity
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.user.event.FollowEvent
import com.factory.imageloaderx.ext.load
import com.factory.mmutil.toast.Toaster
import org.greenrobot.eventbus.EventBus

/**
 * index is the zero-based position in the ranking; pointUser is read on every bind and changed in
 * place after a follow succeeds.
 */
open class UserRankItemCell(val index: Int, private val pointUser: PointUser) : CementModel<UserRankItemCell.ViewHolder>() {
    class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val binding: CellRankUserItemBinding = CellRankUserItemBinding.bind(itemView)
    }

    override fun getLayoutRes(): Int = R.layout.cell_rank_user_item
    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> = IViewHolderCreator { ViewHolder(it) }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.itemView.setSafeOnClickListener {
            UserProfileActivity.launch(AppFrameWork.getCurrentActivity(), pointUser.user.user.id)
        }

        holder.binding.apply {
            // Converts the zero-based index for display, so index 0 shows "1".
            rank.text = (index + 1).toString()
            name.text = pointUser.user.user.name
            icon.load(
                OSSConfig.getImageByGuid(
                    pointUser.user.user.avatar,
                    STYLE.MIDDLE
                )
            )
            pointNum.text = pointUser.points.toString()
            // The button shows only while the user is not followed, so a bind after a successful
            // follow keeps it hidden.
            follow.beVisibleIf(!pointUser.user.isFollowed)
        }
        holder.binding.follow.setSafeOnClickListener {
            HttpUtil.requestApi(
                RetrofitX.getApi(UserApi::class.java).follow(pointUser.user.user.id),
                object : XObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        // 当前关注状态改变
                        if (pointUser.user.isFans) {
                            pointUser.user.changeToFriend()
                        } else {
                            pointUser.user.changeToFollow()
                        }
                        // Other listeners learn of the change through the default bus, keyed by
                        // the inner user object.
                        EventBus.getDefault().post(FollowEvent(pointUser.user.user))
                        Toaster.show(AppFrameWork.getCurrentActivity()?.getString(R.string.follow_success))
                        // Hides the button at once, without waiting for the row to be bound again.
                        holder.binding.follow.beGone()
                    }
                })
        }
    }


}
