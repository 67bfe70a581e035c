/*
 * Opens a scrolling tab screen of one user's collected items, and sets FLAG_SECURE when
 * TUICoreUtil disallows screenshots. launch puts the user id and a showGoods flag into the Intent.
 * onCreate reads both, and onLoadTabs passes the id to the single CollectionDiditalFragment tab in
 * a Bundle.
 */
package com.factory.freeper.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import com.factory.framework.base.BaseScrollTabGroupActivity
import com.factory.framework.base.tabinfo.FragmentTabInfo
import com.factory.framework.base.tabinfo.TextDotTabInfo
import com.factory.freeper.R
import com.factory.freeper.user.fragment.CollectionDiditalFragment
import com.tencent.qcloud.tuicore.util.TUICoreUtil

class CollectionTabActivity : BaseScrollTabGroupActivity() {
    companion object {
        fun launch(activity: Activity?, showGoods: Boolean, userId: String) {
            if (activity != null) {
                val intent = Intent(activity, CollectionTabActivity::class.java)
                intent.putExtra("showGoods", showGoods)
                intent.putExtra("userId", userId)
                activity.startActivity(intent)

            }
        }

    }

    private lateinit var userId: String

    override fun onLoadTabs(): MutableList<FragmentTabInfo> {
        val l = mutableListOf<FragmentTabInfo>()
        val bundle = Bundle()
        bundle.putString("userId", userId)
        l.add(
            TextDotTabInfo(getString(R.string.info_number_collect), CollectionDiditalFragment::class.java, bundle, false)
        )
        return l
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // userId is assigned before super.onCreate because onLoadTabs reads this lateinit field.
        // If the base onCreate built the tabs before the assignment, reading it would throw.
        userId = intent.getStringExtra("userId").toString()
        val showGoods = intent.getBooleanExtra("showGoods",true)
        super.onCreate(savedInstanceState)
        if (!TUICoreUtil.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // showGoods defaults to true when the extra is absent, so the default selects index 0.
        setCurrentTab(if (showGoods) 0 else 1)
    }

    override fun getLayout(): Int {
        return R.layout.activity_friend_tab
    }
}
