/*
 * Bottom sheet that confirms ending a relation with one user. launch stores the user and an opt
 * code on a new instance and shows it. opt 1 sets the unfollow prompt and calls UserApi.unfollow.
 * opt 2 sets the remove-fan prompt and calls UserApi.unfans. Only in onSuccess does it post
 * UnFollowEvent or UnFansEvent, which FollowFragment or FansFragment use to drop that row, and
 * then close the sheet.
 */
package com.factory.freeper.user.fragment

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.BaseBottomSheetFragment
import com.factory.freeper.R
import com.factory.freeper.account.domain.User
import com.factory.freeper.databinding.FragmentRealtionOptBinding
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.user.event.UnFansEvent
import com.factory.freeper.user.event.UnFollowEvent
import org.greenrobot.eventbus.EventBus

class RelationOptFragment : BaseBottomSheetFragment<FragmentRealtionOptBinding>() {

    /**
     * Set directly by launch, not through arguments; an instance rebuilt without launch keeps null
     * and is hidden in initView.
     */
    private var remoteUser : User? = null

    /**
     * 1 means unfollow and 2 means remove fan; any other value keeps the layout's default text,
     * and tapping the option does nothing.
     */
    private var opt = 1
    
    companion object {
        fun launch(activity: Activity?, user : User, opt : Int) {
            // Only an AppCompatActivity provides supportFragmentManager; any other activity,
            // including null, shows nothing.
            if (activity is AppCompatActivity) {
                val fragment = RelationOptFragment()
                fragment.remoteUser = user
                fragment.opt = opt
                fragment.show(activity.supportFragmentManager, "")
            }
        }
    }
    
    override fun getLayoutResId(): Int {
        return R.layout.fragment_realtion_opt
    }

    override fun initView() {
        super.initView()
        // Closes the sheet at once instead of showing a prompt with no target user.
        if (remoteUser == null) {
            hide()
            return
        }
        if (opt == 1) {
            // Unfollow prompt and button label.
            binding.relationTitle.text = "取消关注后，对方将从你的关注列表里移除"
            binding.optText.text = "取消关注"
        } else if (opt == 2) {
            // Remove-fan prompt and button label.
            binding.relationTitle.text = "移除粉丝后，你将从对方的关注列表中移除"
            binding.optText.text = "移除粉丝"
        }
        // setSafeOnClickListener is used for the request button, while the cancel button below
        // uses a plain listener.
        binding.optLayout.setSafeOnClickListener {
            if (opt == 1) {
                // The event goes out only after the server accepts the request, so the lists never
                // drop a row for a call that failed.
                HttpUtil.requestApi(RetrofitX.getApi(UserApi::class.java).unfollow(remoteUser!!.id), object : XObserver<Any>(){
                    override fun onSuccess(data: Any) {
                        EventBus.getDefault().post(UnFollowEvent(remoteUser!!))
                        hide()
                    }
                })
            } else if (opt == 2) {
                HttpUtil.requestApi(RetrofitX.getApi(UserApi::class.java).unfans(remoteUser!!.id), object : XObserver<Any>(){
                    override fun onSuccess(data: Any) {
                        // Posting before hide hands the removed user to FansFragment, which takes
                        // out the row whose id matches.
                        EventBus.getDefault().post(UnFansEvent(remoteUser!!))
                        hide()
                    }
                })
            }
        }
        binding.cancel.setOnClickListener {
            hide()
        }
    }
}
