/*
 * Shows the signed-in user's profile center: a header with follower and following counts, a
 * toolbar, shortcut buttons and three content tabs. Views are bound in initViews, and the profile
 * is fetched again on every resume to refresh the header. The fragment is registered with the
 * default EventBus from onCreate until onDestroy. While registered, a ProfileChangeEvent triggers
 * a fresh fetch and pushes the new nickname to the Tencent IM SDK.
 */
package com.factory.freeper.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belnolin.base.utils.XToastUtils
import com.factory.framework.AppFrameWork
import com.factory.framework.base.BaseScrollTabGroupFragment
import com.factory.framework.base.tabinfo.FragmentTabInfo
import com.factory.framework.base.tabinfo.TextDotTabInfo
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.R
import com.factory.freeper.account.AccountManager
import com.factory.freeper.account.domain.UserInfo
import com.factory.freeper.databinding.FragmentUserProfileBinding
import com.factory.freeper.main.event.ProfileChangeEvent
import com.factory.freeper.main.helper.FragmentToolBarHelper
import com.factory.freeper.main.seting.SwitchLanguageAct
import com.factory.freeper.user.FriendTabActivity
import com.factory.freeper.user.SettingActivity
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.user.fragment.UserDigitalFragment
import com.factory.freeper.user.fragment.UserFeedFragment
import com.factory.freeper.user.fragment.UserHomePageFragment
import com.factory.freeper.user.helper.ProfileHelper
import com.factory.freeper.wallet.PointMainActivity
import com.orhanobut.logger.Logger
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InfoFragment : BaseScrollTabGroupFragment() {

    //导航栏
    private var fragmentToolBarHelper: FragmentToolBarHelper? = null
    /**
     * Holds the most recent profile returned by a successful initData request; it stays null until
     * the first response arrives.
     */
    private var userinfo: UserInfo? = null
    /**
     * Assigned in initViews, so refreshProfileHeader and the click handlers would throw if they
     * ran before views are initialised.
     */
    private lateinit var binding: FragmentUserProfileBinding
    private lateinit var titleView: TextView

    override fun getLayout(): Int {
        return R.layout.fragment_user_profile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here makes onProfileChanged receive events; it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initViews(contentView: View?) {
        // Throws if the base class passes a null content view.
        binding = FragmentUserProfileBinding.bind(contentView!!)
        initToolbar()
        binding.menuMore.setSafeOnClickListener {
            startActivity(Intent(activity, SettingActivity::class.java))
        }
        binding.menuPoint.setSafeOnClickListener {
            PointMainActivity.launch(activity)
        }
        binding.fansInclude.followLayout.setSafeOnClickListener {
            // The follow layout opens FriendTabActivity with true and the fans layout with false,
            // using whatever activity AppFrameWork reports as current.
            FriendTabActivity.launch(
                AppFrameWork.getCurrentActivity(),
                true
            )
        }
        binding.fansInclude.fansLayout.setSafeOnClickListener {
            FriendTabActivity.launch(
                AppFrameWork.getCurrentActivity(),
                false
            )
        }
        binding.profileHead.tvLanguage.setSafeOnClickListener {
            val intent = Intent(context, SwitchLanguageAct::class.java)
            startActivity(intent)
        }
        // The language entry is made visible every time the views are initialised.
        binding.profileHead.tvLanguage
            .visibility = View.VISIBLE
        binding.ivWallet
            .setSafeOnClickListener {
                ARouter.getInstance().build("/wallet/index")
                    .navigation()
            }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Fetching on every resume lets the header show changes made on other screens, such as
        // settings, without waiting for an event.
        initData()
    }

    override fun onLoadTabs(): MutableList<FragmentTabInfo> {
        val tabs = mutableListOf<FragmentTabInfo>()
        // A single Bundle is shared by all three tabs, so each receives the same uid and
        // userCenter set to true; changing it would affect every tab.
        val params = Bundle()
        params.putString("id", AccountManager.getUid())
        params.putBoolean("userCenter", true)
        tabs.add(
            TextDotTabInfo(
                getString(R.string.info_user_home),
                UserHomePageFragment::class.java,
                params,
                false
            )
        )

        tabs.add(
            TextDotTabInfo(
                getString(R.string.info_number_collect),
                UserDigitalFragment::class.java,
                params,
                false
            )
        )

        tabs.add(
            TextDotTabInfo(
                getString(R.string.info_dynamic),
                UserFeedFragment::class.java,
                params,
                false
            )
        )
        return tabs
    }

    private fun initToolbar() {
        //导航栏
        fragmentToolBarHelper = FragmentToolBarHelper {
            // The lambda reads activity only when the helper calls it, so it returns the currently
            // attached activity, which may be null.
            activity
        }
        titleView = binding.toolbarTitle.apply {
            text = getString(R.string.info_user_center)
        }
        // Must run after titleView is assigned above, because the helper receives it as an
        // argument.
        fragmentToolBarHelper?.onCreate(binding.topbar, binding.appbarLayout, titleView)
    }

    private fun refreshProfileHeader(data: UserInfo) {
        binding.fansInclude.fansCount.text = data.fansNum.toString()
        binding.fansInclude.followCount.text = data.followNum.toString()
        // The non-null assertion throws if AppFrameWork has no current activity when a response
        // arrives.
        ProfileHelper.showProfileInfo(
            activity, data, binding.profileHead,
            tabLayout, AppFrameWork.getCurrentActivity()!!
        )
    }

    private fun initData() {
        //用户信息
        requestApi(
            RetrofitX.getApi(UserApi::class.java).getUserInfo(AccountManager.getUid()),
            object : XObserver<UserInfo>() {
                // Only success is handled here; failures are left to XObserver's default
                // behaviour.
                override fun onSuccess(data: UserInfo) {
                    userinfo = data
                    refreshProfileHeader(data)
                }
            }
        )

    }

    private fun setImUserInfo(name: String) {
        val v2TIMUserFullInfo =
            V2TIMUserFullInfo()
        // Only the nickname is filled in before the object is sent to the IM SDK.
        v2TIMUserFullInfo.nickname = name
        V2TIMManager.getInstance().setSelfInfo(
            v2TIMUserFullInfo,
            object : V2TIMCallback {
                override fun onSuccess() {
                    Logger.i("设置im信息成功")
                }

                override fun onError(code: Int, desc: String) {
                    // A failed IM update is shown to the user as an error toast with the SDK code
                    // and description.
                    XToastUtils.error("设置im信息出错:$code,$desc")
                }
            })
    }

    //修改个人信息后重新刷新页面，并同步im昵称
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileChanged(event: ProfileChangeEvent) {
        initData()
        // initData is asynchronous, so the nickname sync starts before the refetched profile comes
        // back; a null name in the event throws here.
        setImUserInfo(event.userInfo.user.name!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this call the fragment no longer receives ProfileChangeEvent.
        EventBus.getDefault().unregister(this)
    }
}
