/*
 * Builds the settings screen by attaching a click handler to each row of the inflated layout.
 * Logout and account removal send a UserApi request through requestApi, and only on success clear
 * local state with AccountManager.logout() and close the screen. The address, notification,
 * help-chat and avatar rows each open another activity. The navigation and feed-style rows show a
 * single-choice dialog that saves a user preference and then posts an EventBus event so
 * subscribers can react. onCreate must set binding before initEvent runs, because every handler is
 * attached through it.
 */
package com.factory.freeper.user

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.factory.framework.ext.Args
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.storage.preference.PreferenceUtils
import com.factory.framework.ui.CommonDialog
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.account.AccountManager
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.databinding.ActivitySettingBinding
import com.factory.freeper.feed.event.FeedStyleEvent
import com.factory.freeper.im.ChatActivity
import com.factory.freeper.main.event.MenuEvent
import com.factory.freeper.mall.AddressManagerActivity
import com.factory.freeper.unity.DressUpUnityActivity
import com.factory.freeper.user.api.UserApi
import com.factory.mmutil.toast.Toaster
import org.greenrobot.eventbus.EventBus

class SettingActivity : CustomBaseToolbarActivity() {

    /**
     * Assigned in onCreate before initEvent reads it; as a lateinit property, any earlier access
     * throws.
     */
    private lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEvent()
    }

    private fun initEvent() {
        binding.logout.setSafeOnClickListener {
            // The progress indicator is closed in both onSuccess and onFailed, so a failed request
            // does not leave it showing.
            showProgress()
            requestApi(
                RetrofitX.getApi(UserApi::class.java).logout(),
                object : XObserver<Any>() {
                    override fun onSuccess(data: Any) {
                        closeProgress()
                        // Local account state is cleared only after the server confirms the
                        // logout; on failure the user stays signed in.
                        AccountManager.logout()
                        finish()
                    }

                    override fun onFailed(e: Throwable) {
                        // Calling super first keeps the base observer's failure handling before
                        // the indicator is hidden.
                        super.onFailed(e)
                        closeProgress()
                    }
                }
            )
        }

        binding.address.setSafeOnClickListener {
            startActivity(Intent(this, AddressManagerActivity::class.java))
        }

        binding.notification.setSafeOnClickListener {
            startActivity(Intent(this, NoticeSettingActivity::class.java))
        }

        // The removal request is sent only from the positive button. No progress is shown and
        // onFailed is not overridden, so failures fall to XObserver's default handling.
        binding.deRegister.setSafeOnClickListener {
            CommonDialog(this)
                .setTitle(getString(R.string.setting_cancel_account_title))
                .setMessage(getString(R.string.setting_cancel_account_content))
                .setNegativeButton(getText(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(getString(R.string.confirm)) { _, _ ->
                    requestApi(
                        RetrofitX.getApi(UserApi::class.java).deRegisterUser(),
                        object : XObserver<Any>() {
                            override fun onSuccess(data: Any) {
                                AccountManager.logout()
                                finish()
                            }
                        }
                    )
                }
                .show()
        }

        binding.qa.setSafeOnClickListener {
            // ChatActivity must read the parcelable with the same key, which is the string form of
            // its class object.
            val args: Args = Args.ChatArgs("4ezmxyzn")
            val intent = Intent(this, ChatActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(ChatActivity::class.java.toString(), args)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        binding.digital.setSafeOnClickListener {
            val intent = Intent(this, DressUpUnityActivity::class.java)
            // The current user's id is passed as the "id" extra.
            intent.putExtra("id", AccountManager.getUid())
            startActivity(intent)
        }

        binding.nav.setSafeOnClickListener {
            // The stored style is 1 or 2 and defaults to 1. It maps to a checked index: 1 becomes
            // 0, and any other value becomes 1. For example, a stored 2 checks the second item.
            val menuStyle: Int =
                PreferenceUtils.getUserPreference("user_main_menu_style", 1)
            val items = listOf(
                getString(R.string.setting_nav_type_one),
                getString(R.string.setting_nav_type_two)
            )
            AlertDialog.Builder(this).setTitle(getString(R.string.setting_nav_type_title))
                .setSingleChoiceItems(
                    items.toTypedArray(),
                    (if (menuStyle == 1) 0 else 1)
                ) { dialog, which ->
                    Toaster.show(getString(R.string.setting_nav_type_success))
                    // The chosen index maps back to a stored value: index 0 saves 1, and index 1
                    // saves 2.
                    PreferenceUtils.saveUserPreference(
                        "user_main_menu_style",
                        (if (which == 0) 1 else 2)
                    )
                    // The event is posted after the save, so subscribers that read the preference
                    // see the new value.
                    EventBus.getDefault().post(MenuEvent())
                    dialog?.dismiss()
                }.show()
        }

        binding.feedStyle.setSafeOnClickListener {
            // This uses the same mapping as the navigation row but defaults to 2, so with nothing
            // stored the second option is checked.
            val feedStyle: Int =
                PreferenceUtils.getUserPreference("user_feed_style", 2)
            val items = listOf(
                getString(R.string.setting_feed_column_type_one),
                getString(R.string.setting_feed_column_type_two)
            )
            AlertDialog.Builder(this).setTitle(getString(R.string.setting_feed_column_type_title))
                .setSingleChoiceItems(
                    items.toTypedArray(),
                    (if (feedStyle == 1) 0 else 1)
                ) { dialog, which ->
                    Toaster.show(getString(R.string.setting_nav_type_success))
                    PreferenceUtils.saveUserPreference(
                        "user_feed_style",
                        (if (which == 0) 1 else 2)
                    )
                    EventBus.getDefault().post(FeedStyleEvent())
                    dialog?.dismiss()
                }.show()
        }
    }

    override fun getCustomStatusBarColor(): Int {
        // The status bar color follows the theme: white in the light theme, the dark background
        // color otherwise.
        return UIUtils.getColor(if (isLightTheme) R.color.white else com.factory.freeperai.R.color.white_bg_dark)
    }
}
