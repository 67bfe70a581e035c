/*
 * Lets the user switch five kinds of push notification on or off: system, mark, like, comment and
 * IM. Each state is cached in user preferences under a "<type>_push" key, where 1 means on and 1
 * is the default when nothing is stored. On entry the toggles are drawn from that cache; then the
 * server settings are fetched, written into the cache and drawn again. A tap flips a toggle at
 * once and sends the new value; the cache changes only on success, and a failure redraws from the
 * cache, undoing the flip.
 */
package com.factory.freeper.user

import android.os.Bundle
import android.view.View

import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.handler.XObserver
import com.factory.framework.storage.preference.PreferenceUtils
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.databinding.ActivityNoticeSettingBinding
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.user.domain.PushSwitch

import io.reactivex.rxjava3.core.Observable

class NoticeSettingActivity : CustomBaseToolbarActivity() {
    private lateinit var binding: ActivityNoticeSettingBinding

    // 每次页面进来的时候, 加载网络数据来显示
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation and setContentView come first because every later call touches binding.
        binding = ActivityNoticeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEvent()
        // Cached values appear immediately, and initData redraws once the server replies.
        initViewByLocalData()
        initData()
    }

    private fun initEvent() {
        binding.systemPushToggle.setOnClickListener {
            updatePushToggle(it)
        }
        binding.markPushToggle.setOnClickListener {
            updatePushToggle(it)
        }
        binding.likePushToggle.setOnClickListener {
            updatePushToggle(it)

        }
        binding.commentPushToggle.setOnClickListener {
            updatePushToggle(it)
        }
        binding.imPushToggle.setOnClickListener {
            updatePushToggle(it)
        }
    }

    private fun initData() { // 请求网络的数据
        requestApi(RetrofitX.getApi(UserApi::class.java).loadPushSetting(),object :
            XObserver<CommonList<PushSwitch>>() {
            override fun onSuccess(data: CommonList<PushSwitch>) {
                // A null list leaves the cache unchanged, and types other than the five known ones
                // are skipped.
                data.list?.forEach { pushSwitch ->
                    when (pushSwitch.type) {
                        "system" -> {
                            PreferenceUtils.saveUserPreference("system_push", pushSwitch.pushSwitch)
                        }
                        "like" -> {
                            PreferenceUtils.saveUserPreference("like_push", pushSwitch.pushSwitch)
                        }
                        "comment" -> {
                            PreferenceUtils.saveUserPreference("comment_push", pushSwitch.pushSwitch)
                        }
                        "mark" -> {
                            PreferenceUtils.saveUserPreference("mark_push", pushSwitch.pushSwitch)
                        }
                        "im" -> {
                            PreferenceUtils.saveUserPreference("im_push", pushSwitch.pushSwitch)
                        }
                    }
                }
                initViewByLocalData()
            }
        })
    }

    // 根据存储数据对页面元素初始化
    internal fun initViewByLocalData() {
        // A toggle is selected only when its stored value is exactly 1; any other stored value
        // shows it as off.
        binding.systemPushToggle.isSelected = 1 == PreferenceUtils.getUserPreference("system_push", 1)
        binding.markPushToggle.isSelected = 1 == PreferenceUtils.getUserPreference(
            "mark_push", 1
        )
        binding.commentPushToggle.isSelected = 1 == PreferenceUtils.getUserPreference(
            "comment_push",
            1
        )
        binding.likePushToggle.isSelected = 1 == PreferenceUtils.getUserPreference("like_push", 1)
        binding.imPushToggle.isSelected = 1 == PreferenceUtils.getUserPreference("im_push", 1)
    }


    private fun updatePushToggle(view: View) {
        // The toggle flips before the request goes out, and enable comes from the new state, so
        // tapping a toggle that is on sends 0.
        view.isSelected = !view.isSelected
        val enable = if (view.isSelected) 1 else 0
        var observer: Observable<*>? = null
        var type: String = ""
        if (view == binding.systemPushToggle) {
            observer = RetrofitX.getApi(UserApi::class.java).setSystemPush(enable)
            type = "system_push"
        } else if (view == binding.likePushToggle) {
            observer = RetrofitX.getApi(UserApi::class.java).setLikePush(enable)
            type = "like_push"
        } else if (view == binding.commentPushToggle) {
            observer = RetrofitX.getApi(UserApi::class.java).setCommentPush(enable)
            type = "comment_push"
        } else if (view == binding.markPushToggle) {
            observer = RetrofitX.getApi(UserApi::class.java).setMarkPush(enable)
            type = "mark_push"
        } else {
            observer = RetrofitX.getApi(UserApi::class.java).setIMPush(enable)
            type = "im_push"
        }
        requestApi(observer!!, object : XObserver<Any>() {
            override fun onSuccess(data: Any) {
                PreferenceUtils.saveUserPreference(type, enable)
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                // The preference still holds the old value, so this redraw puts the toggle back.
                // For example, with like_push stored as 1, a tap sends 0, and after a failed
                // request the like toggle is drawn as on again. The other four toggles are also
                // redrawn from the cache.
                initViewByLocalData()
            }
        })
    }
}
