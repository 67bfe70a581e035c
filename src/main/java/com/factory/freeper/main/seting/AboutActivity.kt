/*
 * Shows the about screen: it fills in the app name and version, then wires two text links. Both
 * links build a web page URL from FreeperUtil that differs only in its appended active value, and
 * open it through ARouter on the same web view route, passing it as the "url" extra.
 */
package com.factory.freeper.main.seting

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.belnolin.base.utils.PackageInfoUtil
import com.factory.framework.base.BaseToolbarActivity
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.R
import com.factory.freeper.databinding.ActAboutBinding
import com.factory.freeper.util.FreeperUtil

class AboutActivity : BaseToolbarActivity() {

    private lateinit var binding: ActAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActAboutBinding.inflate(layoutInflater)
        setContentView(binding.contentView)
        // Both init calls read views from binding, so they must run after it is assigned.
        initView()
        initListener()
    }

    private fun initListener() {
        binding.tvPrivacyPolicy.setSafeOnClickListener {
            val url: String = FreeperUtil.getWebViewMarketUrl("pages/user/article") + "&active=0"
            ARouter.getInstance()
                .build("/freeper/UserChildWebViewAct")
                .withString("url", url)
                .navigation()
        }
        binding.tvUserAgreement.setSafeOnClickListener {
            val url: String = FreeperUtil.getWebViewMarketUrl("pages/user/article") + "&active=1"
            ARouter.getInstance()
                .build("/freeper/UserChildWebViewAct")
                .withString("url", url)
                .navigation()
        }
    }

    private fun initView() {
        // Joins the app name and the local version with a dot; for example, name "X" and version
        // "1.2" give "X.1.2".
        binding.tvAppMsg.text = getString(R.string.app_name) + "." + PackageInfoUtil.getLocalVersion(this)
    }
}
