/*
 * Runs phone-number login. The submit button is enabled only while the phone field has text, the
 * keyboard action sends an SMS code, a picker sets the country code, and privacy consent is
 * recorded before SDK setup. Submit hands login to the app's persistent web view caller. Sign
 * results, login success and scan requests come back through LiveEventBus channels that are
 * registered in onCreate. A scan request stores strings in responseList, checks camera permission
 * and opens the capture screen, then onActivityResult answers the web page using those strings and
 * the scanned text.
 */
package com.factory.freeper.login

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import androidx.core.app.ActivityCompat
import com.belnolin.base.utils.XToastUtils
import com.belnolin.base.viewmodel.CustomViewModel
import com.factory.framework.ext.onTextChangeListener
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.Rxo
import com.factory.framework.http.handler.XObserver
import com.factory.framework.router.GotoKeys
import com.factory.framework.router.ModuleRouter
import com.factory.framework.ui.CommonDialog
import com.factory.framework.ui.statusbar.ImmersionBarUtils
import com.factory.framework.utils.SoftInputUtil
import com.factory.framework.utils.UIUtils
import com.factory.freeper.App
import com.factory.freeper.R
import com.factory.freeper.account.Sessions
import com.factory.freeper.base.BaseWalletLoginActivity
import com.factory.freeper.databinding.ActivityLoginBinding
import com.factory.freeper.main.NewMainActivity
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.util.FreeperUtil
import com.factory.freeper.wallet.bean.WebResponseBean
import com.factory.freeper.web.bean.PlatformResponseBean
import com.factory.freeper.web.impl.HandlerPlatformImpl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import pub.devrel.easypermissions.EasyPermissions
import zxing.activity.CaptureActivity
import java.util.Collections

/**
 * Registers this screen under a router path so it can be opened by path instead of by class.
 */
@Route(path = "/login/LoginNewActivity")
class LoginActivity :  BaseWalletLoginActivity(),View.OnClickListener {

    private lateinit var binding: ActivityLoginBinding
    /**
     * Whether the agreement box is ticked on this screen; the welcome dialog sets it and
     * clickLayout toggles it, and it alone decides the checkbox image.
     */
    private var isAccept = false
    private lateinit var mmkv: MMKV

    private var viewModel2: CustomViewModel? = null

    /**
     * Calling code without the plus sign, for example 86; the picker result replaces it, and a "+"
     * is added when it is shown or sent.
     */
    private var countryCodeText ="86"

    private val SUCCESS: Int = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBarUtils.statusBarGradient(this, true)
        initEvent()
        initProtocol()
        // The dialog appears only until consent is stored; agreeing sets isAccept and runs
        // processConfirm, which stores consent so later launches skip the dialog.
        if (!Sessions.isGrantPrivacy()) {
            //第一次安装时展示
            showWelcomeDlg(this, -1, object : PrivacyDialogCallback {
                override fun onAgree() {
                    isAccept = true
                    processConfirm()
                }
            })
    }

        // Sets the starting enabled state from the current text, because the change listener only
        // reacts to later edits.
        binding.submit.isEnabled=binding.phoneInput.text.toString().isNotEmpty()

        // Assigns mmkv and viewModel, which the sign-callback observer registered in
        // initLiveEventBus reads.
        initData()

        initEvent()
        initLiveEventBus()
    }

    private val TAG = "LoginActivity"

    private fun initEvent() {
        binding.phoneInput.onTextChangeListener {
            binding.submit.isEnabled=it.isNotEmpty()
        }
        // The typed number is not used here; login goes through the persistent web view's caller,
        // and the safe calls make a tap do nothing if either is null.
        binding.submit.setSafeOnClickListener {
            App.getInstance().permanentWv?.caller?.login()
        }
        // The phone field's send action has an SMS code sent to the number and opens the code screen.
        binding.phoneInput.setOnEditorActionListener { _, _, event ->
            if (binding.phoneInput.text.toString().isNotEmpty() && (event == null || event.action == KeyEvent.ACTION_DOWN)) {
                sendVerifyCode()
            }
            true
        }
        binding.countryCode.setSafeOnClickListener {
            // The chosen code arrives in onActivityResult under COUNTRY_CODE.
            startActivityForResult(Intent(this, CountryCodeListActivity::class.java), COUNTRY_CODE)
        }
        binding.clickLayout.setSafeOnClickListener {
            isAccept=!isAccept
            processConfirm()
        }
    }


    override fun onResume() {
        super.onResume()
        binding.phoneInput.postDelayed({

        }, 500)
    }

    /**
     * Sends the raw field text and the code with a plus, e.g. "+86"; only on success does it open
     * the code screen, passing the code without the plus and the same number.
     */
    private fun sendVerifyCode() {
        val number = binding.phoneInput.text.toString()
        RetrofitX.getApi(UserApi::class.java).getVerifyCode(number, "+$countryCodeText")
            .compose(Rxo.transferIou())
            .subscribe(object : XObserver<Any>() {
                override fun onSuccess(data: Any) {
                    SmsVerifyActivity.launch(this@LoginActivity, countryCodeText, number)
                }
            })
    }

    /**
     * In the click callback, index 0 opens the user agreement page and 1 opens the privacy page,
     * matching the order of the two titles passed after it; the checkbox starts unchecked.
     */
    private fun initProtocol() {
        val builder = RegisterUtils.getBuilder()
            .click(
                resources.getString(R.string.splash_required_content), UIUtils.getColor(
                    com.factory.framework.R.color.link_color
                ),
                { i ->
                    when (i) {
                        0 -> ModuleRouter.gotoX(GotoKeys.getWebGoto("http://api.app.example:88/eula.html"))
                        1 -> ModuleRouter.gotoX(GotoKeys.getWebGoto("http://api.app.example:88/privacy.html"))
                        else -> {}
                    }
                },
                getString(R.string.login_user_agreement),
                getString(R.string.login_privacy_policy)
            )
        builder.clickInto(binding.txtMustConfirm)
        binding.protocolCheckbox.setImageResource(R.mipmap.protocol_unchecked)
    }

    override fun onPause() {
        SoftInputUtil.hideSoftInput(this, binding.phoneInput)
        super.onPause()
    }


    /**
     * Stores consent and initializes the SDK whenever the box is ticked or consent already exists,
     * so on a consented install each toggle repeats both calls. The image follows isAccept only,
     * so a returning user sees an unchecked box until they tap it.
     */
    private fun processConfirm() {
        if (isAccept || Sessions.isGrantPrivacy()) {
            Sessions.agreePrivacy()
            App.getInstance().initSDK()
        }
        if (isAccept) {
            binding.protocolCheckbox.setImageResource(R.mipmap.protocol_checked)
        }else{
            binding.protocolCheckbox.setImageResource(R.mipmap.protocol_unchecked)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        //取消状态栏的监听
        ImmersionBarUtils.destroy(this)
        removeSuperposeView()
    }

    private fun initData() {
        // Default store that is handed to handlerLoginResult together with the view model.
        mmkv = MMKV.defaultMMKV();

        // Fills the inherited viewModel with a CustomViewModel, so the cast in the sign observer
        // holds.
        viewModel = CustomViewModel(application)
    }


    /**
     * Each observer is bound to this activity's lifecycle through observe(this).
     */
    private fun initLiveEventBus() {
        //监听签名
        LiveEventBus.get("WALLET_LOGIN_SING_CALLBACK", WebResponseBean::class.java)
            .observe(this) { webResponseBean ->
                //处理登录结果
                super.handlerLoginResult(webResponseBean, viewModel as CustomViewModel, mmkv)

            }
        //监听登录成功
        LiveEventBus.get("KEY_WALLET_LOGIN_SUCCESS", String::class.java)
            .observe(this) { s ->
                startActivity(Intent(this, NewMainActivity::class.java))
            }
        //监听打开扫码
        LiveEventBus.get("KEY_WALLET_OPEN_SCAN_QR", ArrayList::class.java)
            .observe(this) { it ->
                responseList = it as ArrayList<String>?
                checkPermission()
            }
    }

    companion object {
        /**
         * phoneType is forwarded to LoginHelper; the -1 used in onCreate adds no trailing
         * connector. Cancel runs nothing, so consent stays unstored and the dialog returns on the
         * next launch.
         */
        fun showWelcomeDlg(activity: Activity, phoneType: Int, callback: PrivacyDialogCallback) {
            val preText = activity.getString(R.string.login_pre_text)
            val user = LoginHelper.getOnClickUserText(phoneType, preText, activity)

            val dialog: CommonDialog = CommonDialog(activity)
                .setTitle(activity.getString(R.string.login_agreement_dialog_title))
                .setMessage(user)
                .setPositiveButton(
                    activity.getString(R.string.login_agree)
                ) { di, i ->
                    callback.onAgree()
                }
                .setNegativeButton(
                    activity.getString(R.string.splash_welcome_cancel)
                ) { di, i -> }
            dialog.show()
            // LinkMovementMethod makes the clickable spans in the message react to taps.
            dialog.getMessageView().setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    interface PrivacyDialogCallback {
        fun onAgree()
    }

    override fun onClick(v: View) {
    }

    override fun onRequestPermissionsResult(
        permsRequestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults)
        // Only the first result is checked, since checkPermission requests the camera alone.
        if (permsRequestCode == PERMISSION_CAMERA && grantResults.isNotEmpty()) {
            // On denial the user gets a toast and, after a delay of 1, the system settings page;
            // on grant the scanner opens just as in checkPermission.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                RxJavaUtils.delay(
                    1
                ) { FreeperUtil.openSystemSetActivity(this) }
                XToastUtils.error("扫一扫需要相机权限，正在跳转到设置页面")
            } else {
                val intent = Intent(this, CaptureActivity::class.java)
                val bundle = Bundle()
                intent.putExtras(bundle)
                startActivityForResult(intent, SCAN_CODE)
            }
        }
    }

    private fun checkPermission() {
        //检查权限
        if (EasyPermissions.hasPermissions(this, *PERMISSION)) {
            //进行扫描
            val intent = Intent(this, CaptureActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            startActivityForResult(intent, SCAN_CODE)
        } else {
            //进行申请权限
            ActivityCompat.requestPermissions(this, PERMISSION, PERMISSION_CAMERA)
        }
    }

    //扫描结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results, including a cancelled scan, return early, so the web page gets no reply.
        if (resultCode != RESULT_OK) return
        if (requestCode == COUNTRY_CODE) {
            // A missing "code" extra keeps the previous country code.
            countryCodeText = data?.getStringExtra("code") ?: countryCodeText
            binding.countryCode.text = "+$countryCodeText"
            return
        }

        // Any other OK result is treated as a scan; its text is sent back with responseList
        // entries 0, 1 and 2 and the fixed "res" argument.
        val scanResult = data?.extras?.getString("result")
        //执行js脚本给web页面回执
        val res: PlatformResponseBean = HandlerPlatformImpl()
            .setResponseBaseMsg(
                responseList!![0],
                responseList!![1], "res", responseList!![2]
            )
        res.result = scanResult
        // The reply goes out through the same persistent web view caller that submit uses.
        App.getInstance().permanentWv?.caller?.callApi(res)
    }

    private val VIEWS: MutableList<View> = Collections.synchronizedList(ArrayList<View>())


    /**
     * These request codes tell apart the scanner, camera permission and country picker results.
     */
    private val SCAN_CODE = 100
    private val PERMISSION_CAMERA = 101
    private val COUNTRY_CODE = 102
    private val PERMISSION = arrayOf(Manifest.permission.CAMERA)

    private var responseList: ArrayList<String>? = arrayListOf()
}
