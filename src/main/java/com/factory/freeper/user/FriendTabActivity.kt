/*
 * Shows a follow list and a fans list as two scrolling tabs, and the Intent decides which tab
 * opens first. launch stores the showFollow flag, and a userId only when it is non-empty.
 * onLoadTabs passes those same Intent extras unchanged to FollowFragment and FansFragment as their
 * arguments. Screenshots are blocked with FLAG_SECURE when TUICoreUtil disallows them.
 */
package com.factory.freeper.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager

import com.factory.framework.base.BaseScrollTabGroupActivity
import com.factory.framework.base.tabinfo.FragmentTabInfo
import com.factory.framework.base.tabinfo.TextDotTabInfo
import com.factory.freeper.R
import com.factory.freeper.user.fragment.FansFragment
import com.factory.freeper.user.fragment.FollowFragment
import com.tencent.qcloud.tuicore.util.TUICoreUtil

/**
 * 关注/粉丝 tab 页面
 */
class FriendTabActivity : BaseScrollTabGroupActivity() {

    companion object {

        /**
         * An empty userId adds no extra at all, so the fragment arguments then have no userId key,
         * not an empty string.
         */
        fun launch(activity: Activity?, showFollow: Boolean,userId:String="") {
            if (activity != null) {
                val intent = Intent(activity, FriendTabActivity::class.java)
                intent.putExtra("showFollow", showFollow)
                if (!TextUtils.isEmpty(userId)){
                    intent.putExtra("userId",userId)
                }
                activity.startActivity(intent)
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!TUICoreUtil.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        val showFollow = intent.getBooleanExtra("showFollow", true)
        // Index 0 is the follow tab and index 1 the fans tab, matching the order in which
        // onLoadTabs adds them. A missing flag defaults to the follow tab.
        setCurrentTab(if (showFollow) 0 else 1)
    }

    override fun onLoadTabs(): MutableList<FragmentTabInfo> {
        val listTabInfo = mutableListOf<FragmentTabInfo>()
        // Both tabs receive this one Bundle, which holds showFollow as well as any userId.
        val extras = intent.extras
        listTabInfo.add(
            TextDotTabInfo(
                getString(R.string.comment_tab_follow),
                FollowFragment::class.java,
                extras, false
            )
        )
        listTabInfo.add(
            TextDotTabInfo(
                getString(R.string.info_friend_list_tab_fans),
                FansFragment::class.java,
                extras, false
            )
        )
        return listTabInfo
    }


    override fun getLayout(): Int {
        return R.layout.activity_friend_tab
    }
}
