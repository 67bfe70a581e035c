/*
 * Hosts the app's four main tabs inside a drawer layout, along with a pop-up menu for creating a
 * group chat, opening contacts and scanning a QR code. onCreate sets the theme, registers for
 * EventBus, binds the views and shows the main tab. It then applies any tab or router extras in
 * the intent and wires up listeners and the menu style. EventBus events refresh the bar style and
 * close the drawer, and a LiveEventBus key shows the pop-up. Scanning goes through a camera
 * permission check, then CaptureActivity for a result, and finally parseScanResult, which routes
 * on the JSON "type" field.
 */
package com.factory.freeper.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.belnolin.base.utils.DensityUtils
import com.belnolin.base.utils.StatusBarUtil
import com.belnolin.base.utils.XToastUtils
import com.factory.framework.base.BaseTabGroupActivity
import com.factory.framework.base.BaseTabGroupActivity.TabInfo
import com.factory.framework.base.BaseTabOptionFragment
import com.factory.framework.config.AppUtils
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.router.ModuleRouter
import com.factory.framework.storage.preference.PreferenceUtils
import com.factory.framework.ui.statusbar.ImmersionBarUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.ActivityMainBinding
import com.factory.freeper.main.event.DrawerCloseEvent
import com.factory.freeper.main.event.MenuEvent
import com.factory.freeper.main.fragment.FeedFragment
import com.factory.freeper.main.fragment.InfoFragment
import com.factory.freeper.main.fragment.MainFragment
import com.factory.freeper.main.fragment.ShoppingFragment
import com.factory.freeper.util.FreeperUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.xuexiang.xui.XUI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions
import zxing.activity.CaptureActivity
import java.util.Locale

class MainActivity : BaseTabGroupActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * The array order sets the tab indices: 0 main, 1 feed, 2 shopping, 3 info. These match the
     * TAB_* constants and the KEY_TAB extra.
     */
    override fun getTabs(): Array<TabInfo?>? {
        return tabInfosWithMap
    }

    @SuppressLint("NonConstantResourceId")
    private val tabInfosWithMap = arrayOf<TabInfo?>(
        TabInfo(MainFragment::class.java, R.id.main_tab1),
        TabInfo(FeedFragment::class.java, R.id.main_tab2),
        TabInfo(ShoppingFragment::class.java, R.id.main_tab3),
        TabInfo(InfoFragment::class.java, R.id.main_tab4),
    )
    /**
     * KEY_GOTO carries a router URL and KEY_TAB carries a tab index, and both are read by
     * handleGoto.
     */
    companion object {
        const val KEY_GOTO = "key_goto"
        const val KEY_TAB = "key_tab"
        const val TAB_FEED = 1
        const val TAB_MAIN = 0
        const val TAB_SHOPPING = 2
        const val TAB_MYINFO = 3
    }

    /**
     * Drawer lock mode only blocks the user's swipe, so this call can open the drawer even on tabs
     * where onTabChanged locked it closed.
     */
    fun onDrawerClick() {
        this.binding.drawerLayout.open()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before any view is inflated, so those views
        // use it.
        XUI.initTheme(this)
        super.onCreate(savedInstanceState)
        // Must stay paired with the unregister in onDestroy. Without it, onMenuChanged and
        // onDrawerCloseEvent are never called.
        EventBus.getDefault().register(this)
        ImmersionBarUtils.statusBarGradient(this, isLightTheme)
        this.binding = ActivityMainBinding.inflate(layoutInflater)
        val view: View = this.binding.getRoot()
        setContentView(view)
        // Only a fresh start forces the main tab. A re-created activity is not reset to tab 0
        // here.
        if (savedInstanceState == null) {
            showFragment(TAB_MAIN)
        }
        // Runs after the default tab, so a launch intent can still switch to another tab or open a
        // router URL.
        this.handleGoto(getIntent())
        // The alternative bar reports a tab index, which is passed straight to showFragment.
        this.binding.mainBarMenuView.selectListener = { index -> showFragment(index) }
        this.initView()
        this.initMenuView()
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false)
        this.initListener()
        this.initLiveData()
        val kv: MMKV? = MMKV.defaultMMKV()
        // Logs the stored IM id, user agent, system locale, chat UI language and status bar height
        // as one line.
        Logger.i(
            (("imId:" + kv!!.decodeString("imId") +
                    "," + AppUtils.getUserAgent() +
                    "当前语言:" + Locale.getDefault().language +
                    "," + Locale.getDefault().toLanguageTag() +
                    ",腾讯当前语言:" + TUIThemeManager.getInstance().currentLanguage +",${StatusBarUtil.getStatusBarHeight(this)}")).toString()
        )
        // Writes 1 under "noticeGroupAttributes" each time the activity is created.
        kv!!.encode("noticeGroupAttributes", 1)
    }

    /**
     * The status bar look comes from the ImmersionBarUtils gradient set in onCreate.
     */
    protected override fun enableStatusBarColor(): Boolean {
        return false
    }

    protected override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Runs before the null check below, because handleGoto accepts a null intent.
        this.handleGoto(intent)
        if (intent == null) return
        val bifStart = intent.getBooleanExtra("setLanguage", false)
        Logger.i("当前语言_onNewIntent_是否重新创建:$bifStart")
        // Only an intent with setLanguage set to true re-creates the activity, so that resources
        // load again for the new language.
        if (bifStart == false) return
        // 重新创建
        recreate()
    }

    private fun handleGoto(intent: Intent?) {
        // -1 marks a missing extra. For example, KEY_TAB=2 shows shopping, while no extra leaves
        // the current tab as it is.
        val tabIndex: Int? = intent?.getIntExtra(KEY_TAB, -1)
        if (tabIndex != null && tabIndex >= 0) {
            showFragment(tabIndex)
        }
        // The tab switch happens first and the router URL second, so one intent can do both.
        val routerUrl = intent?.getStringExtra(KEY_GOTO)
        if (routerUrl != null) {
            ModuleRouter.gotoX(this, routerUrl)
        }
    }

    fun initView() {
        val height2: Int = StatusBarUtil.getStatusBarHeight(this)
        val layoutParams1: ViewGroup.LayoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        (layoutParams1 as RelativeLayout.LayoutParams).setMargins(0, (height2 + DensityUtils.dip2px(this, 50f)), 0, 0)

        // Places the pop-up menu content below the status bar plus 25dp. For example, a 72px bar
        // at density 3 gives 72+75=147px of top padding.
        binding.incMenu.rlParent.setPadding(0, (height2 + DensityUtils.dip2px(this, 25f)), 0, 0)

    }

    fun initListener() {
        // Tapping the dimmed background behind the pop-up dismisses it.
        this.binding.tvMenuBg.setSafeOnClickListener {
            closeMenu()
        }

        // 创建群聊
        binding.incMenu.linCreateGroup.setSafeOnClickListener {
            ARouter.getInstance().build("/contact/CreateGroupSelectUserListAct").navigation()
            closeMenu()
        }
        // 通讯录
        binding.incMenu.linContact.setSafeOnClickListener {
            ARouter.getInstance().build("/chat/ContactListAct").navigation()
            closeMenu()
        }
        // 扫一扫
        binding.incMenu.linScan.setSafeOnClickListener {
            // May only ask for camera permission; in that case the scanner opens from
            // onRequestPermissionsResult.
            openScanActivity()
            closeMenu()
        }
    }

    private fun closeMenu() {
        // Only hides the pop-up. initLiveData is where it is shown.
        binding.relMenu.setVisibility(View.GONE)
    }

    protected override fun onTabChanged(index: Int, pageFragment: BaseTabOptionFragment?) {
        super.onTabChanged(index, pageFragment)
        // The drawer can be swiped open only on the main tab. Every other tab keeps it locked
        // closed against gestures.
        if (index == 0) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuChanged(event: MenuEvent) {
        // Re-reads the stored bar style when another screen posts a MenuEvent.
        initMenuView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDrawerCloseEvent(event: DrawerCloseEvent) {
        binding.drawerLayout.close()
    }

    private fun initMenuView() {
        // Style 1, which is also the default, shows bottomLayout. Any other value shows
        // mainBarMenuView instead.
        val pageStyle: Int = PreferenceUtils.getUserPreference("user_main_menu_style", 1)
        if (pageStyle == 1) {
            this.binding.bottomLayout.beVisible()
            this.binding.mainBarMenuView.beGone()
        } else {
            this.binding.bottomLayout.beGone()
            this.binding.mainBarMenuView.beVisible()
        }
    }

    protected override fun onDestroy() {
        super.onDestroy()
        ImmersionBarUtils.destroy(this)
        // Unregisters the subscription made in onCreate.
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    fun initLiveData() {
        // Any string posted under this key shows the pop-up, and the payload is ignored. The
        // observer is tied to this activity's lifecycle.
        LiveEventBus.get("EVENT_KEY_SHOW_MENU_POPUP", String::class.java)
            .observe(this) { s -> binding.relMenu.setVisibility(View.VISIBLE) }
    }

    private var mExitTime: Long = 0

    /**
     * Request codes that link openScanActivity and the permission request to their result
     * callbacks below.
     */
    private val SCAN_CODE = 100
    private val PERMISSION_CAMERA = 101
    private val PERMISSION = arrayOf(Manifest.permission.CAMERA)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful scanner returns are parsed; cancelled ones are dropped.
        if (resultCode != RESULT_OK) return
        val bundle = data!!.extras
        if (requestCode == SCAN_CODE) {
            val result: String = bundle?.getString("result")!!
            // 解析扫码结果
            parseScanResult(result)
        }
    }

    /**
     * Recognised values of the scanned JSON's "type" field.
     */
    private val QR_CODE_TYPE_USER_INFO = 2000
    private val QR_CODE_TYPE_GROUP_INFO = 2001

    /**
     * Example: {"type":2000,"imId":"a"} opens user search with scanImId "a", and type 2001 with
     * groupId opens the join-group request. A missing type reads as 0 and shows the warning. Text
     * that is not JSON throws, is caught, and shows the same warning ending in a dot.
     */
    fun parseScanResult(scanResult: String) {
        // 自定义二维码的内容格式
        try {
            val json: JSONObject = JSONObject.parseObject(scanResult)
            val type = json.getIntValue("type")
            // 个人二维码
            if (type == QR_CODE_TYPE_USER_INFO) {
                val imId: String? = json.getString("imId")
                ARouter.getInstance()
                    .build("/contact/SearchUserAct")
                    .withString("scanImId", imId)
                    .navigation()
            } else if (type == QR_CODE_TYPE_GROUP_INFO) {
                val groupId: String? = json.getString("groupId")
                // 跳转到申请加群
                ARouter.getInstance()
                    .build("/contact/ApplyAddGroupAct")
                    .withString("groupId", groupId)
                    .navigation()
            } else XToastUtils.warning(R.string.scan_content_error)
        } catch (e: Exception) {
            e.printStackTrace()
            XToastUtils.warning(getString(R.string.scan_content_error) + ".")
        }
    }

    @SuppressLint("NewApi")
    fun openScanActivity() {
        // With camera permission, the scanner starts at once. Otherwise a request is made, and the
        // result is handled in onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this@MainActivity, Manifest.permission.CAMERA)) {
            val intent = Intent(this@MainActivity, CaptureActivity::class.java)
            startActivityForResult(intent, SCAN_CODE)
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION, PERMISSION_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CAMERA) {
            // An empty result array (an interrupted request) does nothing.
            if (grantResults.isEmpty()) return
            // A denial opens the system settings screen instead of asking again. A grant starts
            // the scanner with the same request code, so onActivityResult still parses the result.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                FreeperUtil.openSystemSetActivity(this)
            } else {
                val intent = Intent(this, CaptureActivity::class.java)
                val bundle = Bundle()
                intent.putExtras(bundle)
                startActivityForResult(intent, SCAN_CODE)
            }
        }
    }
}
