/*
 * Shows the digital goods mall as a scrollable tab group in which each tab hosts a
 * DigitalListFragment, told what to list by an "id" string in its arguments. onLoadTabs supplies
 * one tab with the id "all", and initData fetches the category list from DigitalApi and adds one
 * tab per category through addAsyncTabs. onCreate also blocks screenshots when TUICoreUtil
 * disallows them, sends the search bar to CommonSearchActivity, and maps the title bar's left
 * button to back and its right button to MyDelegateActivity.
 */
package com.factory.freeper.digital

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.factory.framework.AppFrameWork
import com.factory.framework.base.BaseScrollTabGroupActivity
import com.factory.framework.base.tabinfo.FragmentTabInfo
import com.factory.framework.base.tabinfo.TextDotTabInfo
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.R
import com.factory.freeper.common.CommonSearchActivity
import com.factory.freeper.digital.api.DigitalApi
import com.factory.freeper.digital.domain.DigitalType
import com.factory.freeper.digital.fragment.DigitalListFragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.tencent.qcloud.tuicore.util.TUICoreUtil

class DigitalMainActivity : BaseScrollTabGroupActivity() {
    companion object {
        fun launch(activity: Activity?) {
            activity?.startActivity(
                Intent(
                    activity,
                    DigitalMainActivity::class.java
                )
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_digital_main
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when screenshots are disallowed; it keeps the window out of
        // screenshots and screen recordings.
        if (!TUICoreUtil.isAllowScreenshot()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // The search screen opens with the "digital" scope, launched from whatever activity the
        // framework reports as current.
        findViewById<View>(R.id.searchBar).setOnClickListener(View.OnClickListener {
            CommonSearchActivity.launch(
                AppFrameWork.getCurrentActivity(),
                "digital"
            )
        })

        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                onBackPressed()
            }

            override fun onRightClick(titleBar: TitleBar) {
                // 我的委托
                MyDelegateActivity.launch(this@DigitalMainActivity)
            }
        })
        initData()
    }

    private fun initData() {
        val api = RetrofitX.getApi(DigitalApi::class.java)
        // Category tabs come from this response and are added beside the fixed "all" tab from
        // onLoadTabs.
        requestApi(api.digitalTypeList(), object : XObserver<CommonList<DigitalType>>() {
            override fun onSuccess(data: CommonList<DigitalType>) {
                val tabs = ArrayList<FragmentTabInfo>()
                // A null list adds no tabs; each category passes its classificationId under "id"
                // and its name as the tab title.
                data.list?.forEach {
                    val bundle = Bundle()
                    bundle.putString("id", it.classificationId)
                    tabs.add(
                        TextDotTabInfo(
                            it.classificationName,
                            DigitalListFragment::class.java,
                            bundle,
                            false
                        )
                    )
                }
                addAsyncTabs(tabs)

            }
        })
    }

    /**
     * The "all" tab uses the same key and fragment as the category tabs, so DigitalListFragment
     * receives only the id value to tell them apart.
     */
    override fun onLoadTabs(): MutableList<FragmentTabInfo> {
        val tabs = ArrayList<FragmentTabInfo>()

        val bundle = Bundle()
        bundle.putString("id", "all")
        tabs.add(
            TextDotTabInfo(
                getString(R.string.digital_mall_list_tab_all), DigitalListFragment::class.java,
                bundle,
                false
            )
        )

        return tabs
    }


}
