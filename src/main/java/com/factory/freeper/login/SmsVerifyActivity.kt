/*
 * Shows the screen where the user types the SMS code sent to a phone number and signs in with it.
 * launch() passes the country code and number as extras, and onCreate reads them back for the
 * description and both requests. The submit button is enabled only while the input is non-empty,
 * and reVerify asks for a fresh code. A successful registerPhone stores the session cookie in MMKV
 * and in EasyHttp's common headers. It then opens either the fill-info screen or MainActivity in a
 * cleared task and finishes this screen.
 */
package com.factory.freeper.login

import android.app.Activity
import com.zhouyou.http.http.EasyHttp
import com.zhouyou.http.http.HttpHeaders
import android.content.Intent
import android.os.Bundle
import com.factory.framework.base.BaseToolbarActivity
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.statusbar.ImmersionBarUtils
import com.factory.framework.utils.SoftInputUtil
import com.factory.freeper.account.AccountManager
import com.factory.freeper.account.domain.AccountUserInfo
import com.factory.freeper.databinding.ActivitySmsVerifyBinding
import com.factory.freeper.main.MainActivity
import com.factory.freeper.user.api.UserApi
import com.factory.mmutil.toast.Toaster
import com.tencent.mmkv.MMKV

class SmsVerifyActivity : BaseToolbarActivity() {
    lateinit var binding: ActivitySmsVerifyBinding
    private var countryCode = ""
    private var number = ""

    companion object {
        /**
         * The extra keys "countryCode" and "number" must match the keys read in onCreate.
         */
        fun launch(activity: Activity, countryCode: String, number: String) {
            val intent = Intent(activity, SmsVerifyActivity::class.java)
            intent.run {
                putExtra("countryCode", countryCode)
                putExtra("number", number)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If an extra is missing, getStringExtra returns null, and toString() turns that null into
        // the text "null".
        countryCode = intent.getStringExtra("countryCode").toString()
        number = intent.getStringExtra("number").toString()
        binding = ActivitySmsVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBarUtils.statusBarGradient(this, isLightTheme())
        initEvent()

        // For example, countryCode "86" and number "123" give "已发送验证码至 +86 123".
        binding.desc.text = "已发送验证码至 +$countryCode $number"
        // Runs once at creation; after that, the text-change listener keeps the enabled state in
        // sync.
        binding.submit.isEnabled = binding.codeInput.text.toString().isNotEmpty()

    }

    private fun initEvent() {
        // Each change re-evaluates the button. Each change made by the user also calls submit()
        // right away, and submit's empty check stops a request when the input has been cleared.
        binding.codeInput.setOnTextChangeListener { text, isFromUser ->
            binding.submit.isEnabled = text.isNotEmpty()
            if (isFromUser)
                submit()
        }
        // Asks for a new code for the same number and "+"-prefixed country code that submit()
        // uses.
        binding.reVerify.setSafeOnClickListener {
            requestApi(
                RetrofitX.getApi(UserApi::class.java).getVerifyCode(number, "+$countryCode"),
                object : XObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        Toaster.show("验证码已成功发送")
                    }

                    override fun onFailed(e: Throwable) {
                        Toaster.show(e.message)
                    }
                }
            )
        }
        binding.submit.setSafeOnClickListener {
            submit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs 500 ms after every resume, so coming back to this screen also refocuses the input
        // and reopens the keyboard.
        binding.codeInput.postDelayed({
            binding.codeInput.requestFocus()
            SoftInputUtil.showSoftInput(this, binding.codeInput)
        }, 500L)
    }

    /**
     * 校验验证码，请求登录接口
     */
    private fun submit() {
        // The keyboard is hidden before validation, so it is also hidden when the empty-code toast
        // shows.
        SoftInputUtil.hideSoftInput(this, binding.codeInput)
        val code = binding.codeInput.text.toString()
        if (code.isEmpty()) {
            Toaster.show("验证码格式有误，请检查")
            return
        }
        // Each showProgress is matched by a closeProgress in both onSuccess and onFailed.
        showProgress()
        requestApi(
            RetrofitX.getApi(UserApi::class.java).registerPhone(number, "+$countryCode", code),
            object : XObserver<AccountUserInfo>() {
                override fun onSuccess(data: AccountUserInfo) {
                    closeProgress()
                    // The stored value has the form "SESSIONID=<sessionId>" and goes to the
                    // default MMKV instance.
                    MMKV.defaultMMKV().encode("Cookie", "SESSIONID=${data.sessionId}") //往MMKV存储登录态sid
                    // Requests sent through EasyHttp carry the new session too (as the wallet login does).
                    EasyHttp.getInstance().addCommonHeaders(HttpHeaders().apply { put("Cookie", "SESSIONID=${data.sessionId}") })
                    // needInitRole is nullable. Only an explicit true opens FillUserInfoActivity;
                    // false or null takes the direct-login branch.
                    if (data.user.user.needInitRole == true) {  //首次登录，账号无用户信息，填充用户信息
                        // The first-login path uses memoryLogin rather than login.
                        AccountManager.memoryLogin(data)
                        val intent = Intent(this@SmsVerifyActivity, FillUserInfoActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK removes the login screens from the
                        // back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        binding.codeInput.setText("")
                    } else {                                    //老用户，之前登录过的用户，直接登录
                        AccountManager.login(data) //保存用户登录数据
                        val intent = Intent(this@SmsVerifyActivity, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                    // Reached from both branches, so this screen always closes after a successful
                    // login.
                    finish()
                }

                // On failure the screen stays open with the entered code kept, so the user can
                // retry.
                override fun onFailed(e: Throwable) {
                    closeProgress()
                    Toaster.show(e.message)
                }
            }
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the statusBarGradient call made in onCreate.
        ImmersionBarUtils.destroy(this)
    }
}
