/*
 * Shows the user's own delegated orders as a two-tab group, a buy tab hosting DelegateBuyFragment
 * and a sell tab hosting DelegateSellFragment. The layout comes from getLayout and the tabs from
 * onLoadTabs, and onCreate adds FLAG_SECURE when TUICoreUtil disallows screenshots. The delegate
 * buy form opens it through launch after a successful order.
 */
package com.factory.freeper.digital

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.factory.framework.base.BaseScrollTabGroupActivity
import com.factory.framework.base.tabinfo.FragmentTabInfo
import com.factory.framework.base.tabinfo.TextDotTabInfo
import com.factory.freeper.R
import com.factory.freeper.digital.fragment.DelegateBuyFragment
import com.factory.freeper.digital.fragment.DelegateSellFragment
import com.tencent.qcloud.tuicore.util.TUICoreUtil

class MyDelegateActivity : BaseScrollTabGroupActivity() {
    companion object {
        fun launch(activity: Activity?) {
            activity?.startActivity(
                Intent(
                    activity,
                    MyDelegateActivity::class.java
                )
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        if (!TUICoreUtil.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

    }

    override fun getLayout(): Int {
        return R.layout.activity_mydelegate_tab
    }

    override fun onLoadTabs(): MutableList<FragmentTabInfo> {
        val tabs = ArrayList<FragmentTabInfo>()
        // Tabs appear in insertion order, buy first and sell second; the null argument means each
        // fragment is created without an arguments bundle.
        tabs.add(
            TextDotTabInfo(
                getString(R.string.digital_my_mall_list_entrust_buy_title),
                DelegateBuyFragment::class.java,
                null,
                false
            )
        )

        tabs.add(
            TextDotTabInfo(
                getString(R.string.digital_my_mall_list_seal_title),
                DelegateSellFragment::class.java,
                null,
                false
            )
        )

        return tabs
    }


}
