/*
 * Lets the user choose a chat font level from 1 to 8 on a seek bar and preview it on three sample
 * texts. The level lives in MMKV: it restores the seek bar on entry and is compared with the
 * current selection on the title bar's right click. An unchanged level just closes the screen. A
 * changed level shows a confirm popup tagged with an event bus key, and the observer on that key
 * saves the level and its converted size, then starts LaunchActivity.
 */
package com.factory.freeper.main.seting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.belnolin.base.entity.FreeperUserInfo
import com.belnolin.base.utils.GlideUtil
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.freeper.LaunchActivity
import com.factory.freeper.R
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.databinding.ActSetChatFontSizeBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.phoupwindow.ConfirmTipPhoupWindow
import com.tencent.mmkv.MMKV

class SetChatFontSizeAct : CustomBaseToolbarActivity() {

    private var EVENT_KEY_CONFIRM_SET_FONT_SIZE = "CONFIRM_SET_FONT_SIZE"
    private var SET_CHAT_FONT_SIZE = "SET_CHAT_FONT_SIZE"


    private lateinit var binding: ActSetChatFontSizeBinding

    private lateinit var mmkv: MMKV

    private lateinit var freeperUserInfo: FreeperUserInfo

    private lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActSetChatFontSizeBinding.inflate(layoutInflater)
        setContentView(binding.contentView)
        // initData must run first because initView reads mmkv and freeperUserInfo.
        initData()
        initView()
        initListener()
        initEventData()
    }

    private fun initData() {
        mmkv = MMKV.defaultMMKV()
        context = this
        freeperUserInfo = JSONObject.parseObject<FreeperUserInfo>(
            mmkv.decodeString("userInfo"),
            FreeperUserInfo::class.java
        )
    }

    private fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()

        // MMKV's decodeInt gives 0 for a missing key, so on a first visit the seek bar starts at
        // level 1 and the preview keeps its layout size.
        var fontSize: Int = mmkv.decodeInt(SET_CHAT_FONT_SIZE)
        if (fontSize > 0)
        {
            binding.seekBar.setDefaultValue(fontSize)
            // The stored level is converted before being applied; for example, level 3 becomes 18.
            fontSize = converTextSize(fontSize)
            setTextSize(fontSize)
        }else{
            binding.seekBar.setDefaultValue(1)
        }

        val avatar = freeperUserInfo.profileImageUrl
        if(!TextUtils.isEmpty(avatar)){
            GlideUtil.load(this,avatar,binding.rivAdavter)
        }
    }

    private fun initListener() {
        // Each seek bar change only resizes the preview, and nothing is saved until the confirm
        // event arrives.
        binding.seekBar.setOnSeekBarListener { bar, status ->
            run {
                Logger.i("size:" + status)
                val size = converTextSize(status)
                setTextSize(size)
            }
        }
        binding.tvSynchronized.setSafeOnClickListener {
            binding.scbSynchLive.isChecked = !binding.scbSynchLive.isChecked
        }
        binding.scbSynchLive.setOnCheckedChangeListener { buttonView, isChecked ->
            run {
                {}
            }
        }
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                val fontSize: Int = mmkv.decodeInt(SET_CHAT_FONT_SIZE)
                // The stored level is 0 before anything has been saved, so on first use any
                // selection differs and the confirm popup is shown.
                if (fontSize == binding.seekBar.selectedNumber) {
                    finish()
                } else {
                    val string = getString(R.string.seting_font_tip)
                    val popConfirmTipLogout = ConfirmTipPhoupWindow(context, string)
                    popConfirmTipLogout.setEventBusKey(EVENT_KEY_CONFIRM_SET_FONT_SIZE)
                    popConfirmTipLogout.showPopupWindow()
                }
            }
        })
    }

    private fun initEventData() {

        // The observer is bound to this activity's lifecycle and listens on the same key given to
        // the popup at setEventBusKey.
        LiveEventBus.get<String>(EVENT_KEY_CONFIRM_SET_FONT_SIZE, String::class.java)
            .observe(this, {
                setFontSize()
            })

    }

    private fun setFontSize() {
        // Saves the raw level to restore the seek bar later, and stores its converted size
        // separately under "CHAT_FONT_SIZE".
        mmkv.encode(SET_CHAT_FONT_SIZE, binding.seekBar.selectedNumber)
        mmkv.encode("CHAT_FONT_SIZE",converTextSize(binding.seekBar.selectedNumber))

        // Starts LaunchActivity without finishing this activity.
        startActivity(Intent(context,LaunchActivity::class.java))
    }

    /**
     * The Kotlin textSize setter calls TextView.setTextSize(float), which treats the value as sp.
     */
    private fun setTextSize(size: Int) {
        val fontSize = size.toFloat()
        binding.tvOne.textSize = fontSize
        binding.tvTwo.textSize = fontSize
        binding.tvThree.textSize = fontSize
    }


    /**
     * Maps levels 1–8 to sizes 14–28 in steps of 2 (14 + 2 × (level − 1)), so level 5 gives 22;
     * any other value returns 0.
     */
    private fun converTextSize(size: Int): Int {
        val fontSize = size
        var fSize = 0
        when (fontSize) {
            1 -> fSize = 14
            2 -> fSize = 16
            3 -> fSize = 18
            4 -> fSize = 20
            5 -> fSize = 22
            6 -> fSize = 24
            7 -> fSize = 26
            8 -> fSize = 28
        }
        return fSize
    }
}
