/*
 * Shows the signed-in user's profile as three scrollable tabs: home page, digital collection and
 * feed. The base class calls onLoadTabs to build the tab list and getLayout to supply the screen's
 * layout. All three tabs share one Bundle carrying the current uid and a userCenter flag. onCreate
 * selects the first tab once the base setup has run.
 */
package com.factory.freeper.user

import android.os.Bundle
import com.factory.framework.base.tabinfo.FragmentTabInfo
import com.factory.framework.base.tabinfo.TextDotTabInfo
import com.factory.freeper.R
import com.factory.freeper.account.AccountManager
import com.factory.freeper.base.CustomSimpleScrollTabGroupActivity
import com.factory.freeper.user.fragment.UserDigitalFragment
import com.factory.freeper.user.fragment.UserFeedFragment
import com.factory.freeper.user.fragment.UserHomePageFragment

class UserDynamicActivity : CustomSimpleScrollTabGroupActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The call comes after super.onCreate so the tabs already exist; index 0 is the home page
        // tab added first in onLoadTabs.
        setCurrentTab(0)
    }

    override fun onLoadTabs(): MutableList<FragmentTabInfo> {
        val tabs: java.util.ArrayList<FragmentTabInfo> = java.util.ArrayList<FragmentTabInfo>()
        // One Bundle instance is passed to all three tabs, so a change made to it after this point
        // would be seen by every tab.
        val bundle = Bundle()
        // The uid is read once, when the tabs load, so each fragment gets the account signed in at
        // that moment.
        bundle.putString("id", AccountManager.getUid())
        bundle.putBoolean("userCenter", true)

        tabs.add(
            TextDotTabInfo(
                getString(R.string.info_user_home),
                UserHomePageFragment::class.java,
                bundle,
                false
            )
        )
        tabs.add(
            TextDotTabInfo(
                getString(R.string.info_number_collect),
                UserDigitalFragment::class.java,
                bundle,
                false
            )
        )
        tabs.add(
            TextDotTabInfo(
                getString(R.string.info_dynamic),
                UserFeedFragment::class.java,
                bundle,
                false
            )
        )
        // Tab order here decides the index, so 0 is home, 1 is collection and 2 is feed.
        return tabs
    }

    override fun getLayout(): Int {
        return R.layout.activity_friend_tab
    }
}
