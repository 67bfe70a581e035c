/*
 * A settings screen offers feedback, about, language, message sound, feed style, chat font size
 * and logout, and stores its flags in the default MMKV store and in user preferences. onCreate
 * inflates the binding and then runs initData before initView and initListener, because both of
 * those read the mmkv field that initData sets. Logout opens a confirm popup that is given
 * EXIT_EVENT_KEY, and initLiveData observes that key. When the key fires, it clears stored login
 * data and HTTP headers, announces the logout, routes onward and closes the page. Picking a feed
 * style saves it, posts events so the feed and main page can update, and finishes the activity.
 */
package com.factory.freeper.main.seting

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.belnolin.base.constant.ComParamContact
import com.belnolin.base.utils.XToastUtils
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.storage.preference.PreferenceUtils
import com.factory.freeper.R
import com.factory.freeper.account.AccountManager
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.databinding.ActSetingMainBinding
import com.factory.freeper.feed.event.FeedStyleEvent
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.phoupwindow.ConfirmTipPhoupWindow
import com.tencent.mmkv.MMKV
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.zhouyou.http.http.EasyHttp

import org.greenrobot.eventbus.EventBus

class SetingMainActivity : CustomBaseToolbarActivity() {

    private lateinit var binding: ActSetingMainBinding
    private lateinit var mmkv: MMKV
    /**
     * The popup in showExitDialog and the observer in initLiveData must both use this same string,
     * or logout is never handled.
     */
    private val EXIT_EVENT_KEY = "EXIT_EVENT_KEY"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActSetingMainBinding.inflate(layoutInflater)
        setContentView(binding.contentView)

        // Order matters: mmkv is lateinit, and initView and the check listener would throw if they
        // ran before initData.
        initData()
        initView()
        initListener()
        initLiveData()
    }

    private fun initData() {
        mmkv = MMKV.defaultMMKV()
    }

    private fun initView() {
        // The stored flag means the sound is off. A missing key decodes as false, so by default
        // the switch shows checked and the after-close tip stays hidden.
        var closeNewMessageTipAudio = mmkv.decodeBool("closeNewMessageTipAudio")
        binding.closeNewMessageTipAudio.setName(getString(com.factory.freeperai.R.string.seting_main_message_sound))
        binding.closeNewMessageTipAudio.isChecked = !closeNewMessageTipAudio
        if (closeNewMessageTipAudio) {
            binding.tvCloseAfterTip.visibility = View.VISIBLE
        } else {
            binding.tvCloseAfterTip.visibility = View.GONE
        }

        ImmersionBar.with(this)
            .statusBarDarkFont(true).statusBarColor(R.color.white)
            .fitsSystemWindows(true).init()

        // 未登录时隐藏需要登录的设置项
        if (TextUtils.isEmpty(mmkv.decodeString("Cookie"))) {
            binding.tvFontSize.visibility = View.GONE
            binding.feedStyle.visibility = View.GONE
            binding.tvLogout.visibility = View.GONE
        }

    }

    private fun initListener() {

        binding.tvFeedback.setSafeOnClickListener {
            XToastUtils.info("意见反馈")
        }
        binding.tvAbount.setSafeOnClickListener {
            ARouter.getInstance().build("/freeper/AboutActivity").navigation()
        }
        binding.tvLanguage.setSafeOnClickListener {
          ARouter.getInstance().build("/freeper/SwitchLanguageAct").navigation()
        }

        binding.tvLogout.setSafeOnClickListener {
            showExitDialog()
        }

        // Checked means the sound is on. Removing the key brings back the default of false instead
        // of storing false. Unchecking stores true and shows the tip.
        binding.closeNewMessageTipAudio.setCheckListener { buttonView, b ->
            if (b) {
                mmkv.remove("closeNewMessageTipAudio")
                binding.tvCloseAfterTip.visibility = View.GONE
            } else {
                mmkv.encode("closeNewMessageTipAudio", true)
                binding.tvCloseAfterTip.visibility = View.VISIBLE
            }
        }

        binding.feedStyle.setSafeOnClickListener {

            //获得用户的设置
            var styleTemp: Int =
                PreferenceUtils.getUserPreference("user_feed_style", 2)

            //数组下标从0开始，而样式从1开始，所以样式比数组下标大1
            if (styleTemp > 0) {
                styleTemp--
            }

            // Worked example: the default style 2 preselects index 1 and a stored 1 preselects
            // index 0. Saving maps index 0 to 1 and every other index to 2.
            val builder = MaterialDialog.Builder(this)
                .title(R.string.setting_dynamic_list_style)
                .items(R.array.router_choice_entry)
                .itemsCallbackSingleChoice(styleTemp) { dialog, view, which, text ->
                    //更新数据
                    PreferenceUtils.saveUserPreference("user_feed_style", if (which == 0) 1 else 2)
                    EventBus.getDefault().post(FeedStyleEvent())
                    XToastUtils.success(getString(R.string.setting_nav_type_success))
                    //通知主页切换 tab
                    LiveEventBus
                        .get<Int>("KEY_MAIN_SWITCH_FRAGMENT")
                        .post(2)
                    // The page closes right after the event posts. The true below is the
                    // callback's return value to the dialog.
                    finish()//更新好之后就直接关闭当前页面
                    true
                }
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
            builder.show()
        }

        binding.tvFontSize.setSafeOnClickListener {
            ARouter.getInstance().build("/freeper/SetChatFontSizeAct").navigation()
        }

    }

    private fun initLiveData() {
        // The observer is bound to this activity's lifecycle, so it reacts only while this screen
        // exists.
        LiveEventBus.get(EXIT_EVENT_KEY, String::class.java)
            .observe(this, { str ->
                mmkv.remove("token")
                mmkv.remove("imId")
                mmkv.remove("userInfo")
                mmkv.remove("secrenKey")
                mmkv.remove("LOGIN_TYPE")
                mmkv.remove("loginResultPackage")

                mmkv.remove("Cookie") //清除Cookie
                // The safe call skips clearing when there is no common headers map.
                EasyHttp.getInstance().getCommonHeaders()?.clear()

                AccountManager.logout()

                ComParamContact.setIsLoginMarket(false)
                LiveEventBus.get<String>("MARKET_LOGOUT").post("")
                // The exit flag 1 is passed to the next screen before this one finishes.
                ARouter.getInstance().build("/freeper/TransitionWebViewAct")
                    .withInt("exit", 1)//退出登录
                    .navigation()
                finish()
            })
    }

    private fun showExitDialog() {
        // The popup only receives the key here. Any logout work is done by the observer registered
        // in initLiveData.
        val window = ConfirmTipPhoupWindow(this, getString(R.string.confirm_exit_tip))
        window.setEventBusKey(EXIT_EVENT_KEY)
        window.showPopupWindow()
    }

}
