/*
 * Shows the mall orders as scrolling tabs, and every tab is a MallOrderListFragment that gets an
 * int "status" in its arguments to choose which orders it lists. Screenshots are blocked when
 * TUICoreUtil disallows them.
 */
package com.factory.freeper.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.factory.framework.base.BaseScrollTabGroupActivity
import com.factory.framework.base.tabinfo.FragmentTabInfo
import com.factory.framework.base.tabinfo.TextDotTabInfo
import com.factory.freeper.R
import com.factory.freeper.mall.fragment.MallOrderListFragment
import com.tencent.qcloud.tuicore.util.TUICoreUtil

class OrderTabActivity: BaseScrollTabGroupActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!TUICoreUtil.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Tab order and status codes go as follows: all is 0, due is 1, awaiting shipment is 2,
     * awaiting receipt is 5, complete is 6 and returns is 7. Codes 3 and 4 are not used. The false
     * passed to each TextDotTabInfo is the same for all six tabs.
     */
    override fun onLoadTabs() = arrayListOf<FragmentTabInfo>().apply {
        add(TextDotTabInfo(getString(R.string.order_tab_all), MallOrderListFragment::class.java, Bundle().apply {
            putInt("status", 0)
        }, false))
        add(TextDotTabInfo(getString(R.string.order_tab_due), MallOrderListFragment::class.java, Bundle().apply {
            putInt("status", 1)
        }, false))
        add(TextDotTabInfo(getString(R.string.order_tab_await_send_goods), MallOrderListFragment::class.java, Bundle().apply {
            putInt("status", 2)
        }, false))
        add(TextDotTabInfo(getString(R.string.order_tab_await_receive_goods), MallOrderListFragment::class.java, Bundle().apply {
            putInt("status", 5)
        }, false))
        add(TextDotTabInfo(getString(R.string.order_tab_complete), MallOrderListFragment::class.java, Bundle().apply {
            putInt("status", 6)
        }, false))
        add(TextDotTabInfo(getString(R.string.order_tab_return_goods), MallOrderListFragment::class.java, Bundle().apply {
            putInt("status", 7)
        }, false))
    }

    override fun getLayout() = R.layout.activity_order_tab

    companion object {

        @JvmStatic
        fun launch(activity: Activity?) {
            // A null activity does nothing, so callers can pass a possibly missing activity.
            if (activity == null) return
            activity.startActivity(Intent(activity, OrderTabActivity::class.java))
        }
    }
}
