/*
 * Splash screen, reachable through the route "/freeper/SplashAct", that restores the saved cookie
 * header and optional language settings and then opens NewMainActivity. After a request-failure
 * restart it waits two seconds. With no stored IM credentials it goes straight on. Otherwise it
 * logs into Tencent IM first and continues whether or not that succeeds. initData assigns the
 * lateinit mmkv, so it must run before the stored credentials are read or removeMmkvUserInfo is
 * called. startMainActivity passes on the setLanguage flag and any "key_goto" extra.
 */
package com.factory.freeper

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.belnolin.base.constant.ComParamContact
import com.belnolin.base.constant.HttpUrlContact
import com.belnolin.base.entity.CustomRequestBean
import com.belnolin.base.viewmodel.CustomViewModel
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.main.NewMainActivity
import com.factory.freeper.util.FreeperUtil
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.zhouyou.http.http.EasyHttp
import com.zhouyou.http.http.HttpHeaders
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.TreeMap
import java.util.concurrent.TimeUnit

@Route(path = "/freeper/SplashAct")
class LaunchActivity : CustomBaseToolbarActivity() {
    private val TAG: String = "LaunchActivity"
    private lateinit var mmkv: MMKV
    /**
     * Read from the launch extras before initData, which checks it, and later copied into the main
     * activity intent.
     */
    private var setLanguage = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_launch)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        val data = intent?.extras
        if (data != null) {
            setLanguage = data.getBoolean("setLanguage")
        }
        // Must come before the MMKV reads below, because mmkv is only assigned inside initData.
        initData()
        val imId = mmkv.decodeString("imId")
        val secrenKey = mmkv.decodeString("secrenKey")
        data?.let {
            if (it.getBoolean("requestFailureRestartFreeper")) {
                // The restart path starts the main screen on the main thread after two seconds,
                // skips IM login, and does not finish this activity.
                Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        startMainActivity()
                    }
                return
            }
        }
        // If either the IM id or the key is missing or empty, no login is attempted.
        if (TextUtils.isEmpty(imId) || TextUtils.isEmpty(secrenKey)) {
            startMainActivity()
            // The flag is cleared only after startMainActivity has already copied it into the
            // intent.
            setLanguage = false
            finish()
            return
        }
        loginIm(imId, secrenKey)
    }

    fun startMainActivity() {
        val intent = Intent(this, NewMainActivity::class.java)
        val b = Bundle()
        // The extras bundle is attached only when the flag is true; otherwise the intent carries
        // no "setLanguage" key.
        if (setLanguage) {
            b.putBoolean("setLanguage", true)
            intent.putExtras(b)
        }
        processGoto(intent)
        startActivity(intent)
    }

    //处理跳转
    private fun processGoto(i: Intent) {
        // This reads this activity's own launch intent, not the parameter i. A null or empty value
        // forwards nothing.
        val gotoType = intent.getStringExtra("key_goto")
        if (gotoType.isNullOrEmpty()) {
            return
        }
        i.putExtra("key_goto", gotoType)

    }

    private fun initData() {
        ComParamContact.setIsLoginMarket(false)
        mmkv = MMKV.defaultMMKV()
        // The stored cookie becomes a common EasyHttp header, so later requests send it. The log
        // records only whether it is set, not its value.
        val cookie = mmkv.decodeString("Cookie")
        Logger.i("cookie:" + (if (TextUtils.isEmpty(cookie)) "empty" else "set"))
        if (!TextUtils.isEmpty(cookie)) {
            val headers = HttpHeaders()
            headers.put("Cookie", cookie)
            EasyHttp.getInstance().addCommonHeaders(headers)
        }
        if (setLanguage) {
            FreeperUtil.setLanguage(this)
            var language = MMKV.defaultMMKV().decodeString("language")
            // Falls back to "en", so an empty setting loads WEB_VIEW_WALLET_URL + "?locale=en" in
            // the permanent web view.
            if (TextUtils.isEmpty(language)) {
                language = "en"
            }
            val url = HttpUrlContact.WEB_VIEW_WALLET_URL + "?locale=" + language
            App.instance.permanentWv?.webView?.loadUrl(url)
            // Overwrite the cached user agent in AppUtils via reflection
            val aClass = Class.forName("com.factory.framework.config.AppUtils")
            val userAgentField = (aClass.kotlin.java).getDeclaredField("userAgent").apply {
                isAccessible = true
            }
            val userAgent = FreeperUtil.getUserAgent(this, language)
            Logger.i("设置多语言后的:$userAgent")
            userAgentField.set((aClass.kotlin.java), userAgent)
            val headers = HttpHeaders()
            headers.put("User-Agent", userAgent)
            EasyHttp.getInstance().addCommonHeaders(headers)
        }
        // For these brands, compared without regard to case, the notification with id 100 is
        // cancelled.
        if (Build.BRAND.equals("Redmi", ignoreCase = true) || Build.BRAND.equals("Xiaomi", ignoreCase = true) ||
            Build.BRAND.equals("OPPO", ignoreCase = true) || Build.BRAND.equals("Vivo", ignoreCase = true) || Build.BRAND.equals("honor", ignoreCase = true)
        ) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(100)
        }
    }

    private fun loginIm(imId: String, imSignature: String) {
        // Both callbacks open the main screen and finish this activity, so startup goes on even
        // when login fails.
        TUILogin.login(this, HttpUrlContact.SDKAPPID, imId, imSignature, object : TUICallback() {
            override fun onError(code: Int, desc: String) {
                Logger.e(TAG + "登录失败code:" + code + ",desc:" + desc)
                // Clearing the stored credentials means the next launch takes the no-credentials
                // branch instead of retrying the same signature.
                if (70014 == code) {
                    //非法sign
                    removeMmkvUserInfo()
                }
                startMainActivity()
                finish()
            }

            override fun onSuccess() {
                val loginUser = V2TIMManager.getInstance().loginUser
                Logger.i(TAG + "登录成功:" + loginUser)
                startMainActivity()
                finish()
            }
        })
    }

    /**
     * Sends a POST with no parameters to "v1/user/{id}". An empty response clears the stored user
     * info. The main screen is started on each emission without finishing this activity.
     */
    private fun queryMyInfo(id: String?) {
        val model: CustomViewModel = CustomViewModel(this!!.application)
        val multiParams: MutableMap<String, String> = TreeMap()
        val customRequestBean = CustomRequestBean()
        customRequestBean.type = model.POST
        val data = model.queryInfo("v1/user/${id}", multiParams, customRequestBean)
        data.observe(this, { s ->
            if (TextUtils.isEmpty(s)) {
                removeMmkvUserInfo()
            }
            startMainActivity()
        })
    }

    /**
     * Clears every login-related key, so the next launch skips IM login. This depends on mmkv
     * having been assigned by initData.
     */
    fun removeMmkvUserInfo() {
        mmkv.remove("token")
        mmkv.remove("imId")
        mmkv.remove("userInfo")
        mmkv.remove("secrenKey")
        mmkv.remove("LOGIN_TYPE")
        mmkv.remove("loginResultPackage")
    }
}
