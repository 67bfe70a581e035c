/*
 * Shows a test screen whose base activity hosts a scrollable tab group, while this class supplies
 * only the layout, the tab list and the toolbar. onCreate runs super.onCreate first and only then
 * initToolbar, so the toolbar views are looked up after the base has done its setup. The tabs
 * reach the base through onLoadTabs, each entry pairing a title with a fragment class and no
 * arguments.
 */
package com.factory.freeper.test

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.factory.framework.base.BaseScrollTabGroupActivity
import com.factory.framework.base.tabinfo.FragmentTabInfo
import com.factory.framework.base.tabinfo.TextDotTabInfo
import com.factory.framework.ui.toolbar.ToolbarHelper
import com.factory.framework.utils.ProfileToolBarHelper
import com.factory.freeper.R
import com.factory.freeper.main.fragment.FeedFragment
import com.factory.freeper.main.fragment.ShoppingFragment

class TabTestActivity : BaseScrollTabGroupActivity() {

    /**
     * These helpers are assigned only in initToolbar and stay null until onCreate has run.
     */
    private var mToolbar: Toolbar? = null
    private var profileToolbarHelper: ProfileToolBarHelper? = null
    private var toolbarHelper: ToolbarHelper? = null

    override fun getLayout(): Int {
        return R.layout.activity_tab_test
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
    }

    /**
     * The order of insertion is the order of the tabs: the FeedFragment tab comes first, then the
     * ShoppingFragment tab.
     */
    override fun onLoadTabs(): List<FragmentTabInfo> {
        return mutableListOf<FragmentTabInfo>().apply {
            add(TextDotTabInfo("好友",
                FeedFragment::class.java,
                null,
                false
            ))
            add(TextDotTabInfo("发现",
                ShoppingFragment::class.java,
                null,
                false
            ))
        }
    }

    private fun initToolbar() {
        profileToolbarHelper = ProfileToolBarHelper(this@TabTestActivity)
        profileToolbarHelper?.onCreate(true)
        toolbarHelper = ToolbarHelper.buildFromActivity(this@TabTestActivity) {
            onBackButtonClicked()
        }
        mToolbar = toolbarHelper?.toolbar
        // toolbar_title must exist in the layout; otherwise findViewById returns null and setting
        // its text throws.
        findViewById<TextView>(R.id.toolbar_title).text = "测试滑动tab页"
    }

}
