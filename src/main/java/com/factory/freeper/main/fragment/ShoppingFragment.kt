/*
 * Builds a shopping screen with two scrollable tabs, points mall and goods, under a top bar. The
 * back button finishes the host activity, and the order button opens OrderTabActivity.
 * onTabChanged shows that button only on the goods tab, so it relies on the tab order set in
 * onLoadTabs.
 */
package com.factory.freeper.main.fragment

import android.os.Bundle
import android.view.View
import com.factory.framework.base.BaseScrollTabGroupFragment
import com.factory.framework.base.BaseTabOptionFragment
import com.factory.framework.base.tabinfo.FragmentTabInfo
import com.factory.framework.base.tabinfo.TextDotTabInfo
import com.factory.framework.ext.beVisibleIf
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.utils.StatusBarUtil
import com.factory.freeper.R
import com.factory.freeper.databinding.FramgmentShoppingBinding
import com.factory.freeper.mall.OrderTabActivity

/**
 * @Description 商城
 */
class ShoppingFragment : BaseScrollTabGroupFragment() {
    override fun getLayout(): Int = R.layout.framgment_shopping

    override fun initViews(contentView: View?) {
        // binding is assigned here, so onTabChanged can only use it after initViews has run.
        binding = FramgmentShoppingBinding.bind(contentView!!)
        StatusBarUtil.setContentViewMargin(activity, binding.topLayout, 0)

        binding.myOrder.setSafeOnClickListener {
            OrderTabActivity.launch(activity)
        }

        binding.ivBack.setSafeOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Index 1 is the second tab added in onLoadTabs, the goods tab; if the tab order changes, this
     * check must change with it.
     */
    override fun onTabChanged(index: Int, currentFragment: BaseTabOptionFragment?) {
        super.onTabChanged(index, currentFragment)
        // "My order" is shown only on the goods tab
        binding.myOrder.beVisibleIf(index == 1)
    }
    /**
     * The order of the adds sets the tab indexes: 0 is the points mall and 1 is goods. Each tab
     * gets an empty Bundle.
     */
    override fun onLoadTabs(): MutableList<FragmentTabInfo> {
        val tabs = mutableListOf<FragmentTabInfo>()
        tabs.add(TextDotTabInfo(getString(R.string.shopping_tab_integral),
            PointMallFragment::class.java, Bundle(),
            false))
        tabs.add(TextDotTabInfo(getString(R.string.shopping_tab_goods),
            GoodsAllFragment::class.java, Bundle(),
            false))
        return tabs
    }

    /**
     * This is lateinit, so reading it before initViews assigns it throws.
     */
    lateinit var binding: FramgmentShoppingBinding
}
