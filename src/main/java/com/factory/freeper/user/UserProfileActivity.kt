/*
 * Shows another user's profile: a header from the user-info API, three tabs built from the same
 * user id, and friend and blacklist buttons driven by the Tencent IM friendship manager. onCreate
 * reads the intent extras first, then sets up the toolbar, the data requests, the click listeners
 * and the LiveEventBus observer. The friend check runs before the blacklist check, so the
 * blacklist result has the last say over the add-friend button. Every friendship call shares
 * miniLoadingDialog, which is created in initData and recycled in onDestroy. Header refreshes come
 * from the initial request and from EventBus ProfileChangeEvent posts.
 */
package com.factory.freeper.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.belnolin.base.utils.XToastUtils
import com.factory.framework.base.BaseScrollTabGroupActivity
import com.factory.framework.base.tabinfo.FragmentTabInfo
import com.factory.framework.base.tabinfo.TextDotTabInfo
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.toolbar.ToolbarHelper
import com.factory.framework.utils.ProfileToolBarHelper
import com.factory.freeper.R
import com.factory.freeper.account.domain.UserInfo
import com.factory.freeper.databinding.ActivityUserProfileBinding
import com.factory.freeper.main.event.ProfileChangeEvent
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.user.fragment.UserDigitalFragment
import com.factory.freeper.user.fragment.UserFeedFragment
import com.factory.freeper.user.fragment.UserHomePageFragment
import com.factory.freeper.user.helper.ProfileHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.phoupwindow.ConfirmTipPhoupWindow
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuicore.util.TUICoreUtil
import com.xuexiang.xui.XUI
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserProfileActivity : BaseScrollTabGroupActivity(){

    private lateinit var userId: String
    private var userinfo: UserInfo? = null
    private var profileToolbarHelper: ProfileToolBarHelper? = null
    private var toolbarHelper: ToolbarHelper? = null

    private lateinit var binding: ActivityUserProfileBinding
    private var mToolbar: Toolbar? = null
    private lateinit var titleView: TextView
    private lateinit var miniLoadingDialog: MiniLoadingDialog
    /**
     * Compared only with NOT_ALLOW_GROUP_ADD_FRIEND. A missing extra becomes the text "null",
     * which is not "1", so adding friends stays allowed.
     */
    private var allowGroupAddFriend: String? = null
    private val NOT_ALLOW_GROUP_ADD_FRIEND = "1"
    private val ALLOW_GROUP_ADD_FRIEND = "0"

    private val EVENT_KEY_ADD_BLACK_LIST = "ADD_BLACK_LIST"

    /**
     * Set from the "hideChat" extra. It stops the friend-status callbacks from showing the
     * send-message button.
     */
    private var isHideChat: Boolean=false

    /**
     * All three tabs share one Bundle that holds only "id". The list order is the tab order: home
     * page, collection, then feed.
     */
    override fun onLoadTabs(): List<FragmentTabInfo> {
        val todoTags = ArrayList<FragmentTabInfo>()

        val bundle = Bundle()
        bundle.putString("id", userId)
        todoTags.add(
            TextDotTabInfo(
                getString(R.string.info_user_home), UserHomePageFragment::class.java, bundle, false))
        todoTags.add(
            TextDotTabInfo(
                getString(R.string.info_number_collect), UserDigitalFragment::class.java, bundle, false))
        todoTags.add(TextDotTabInfo(getString(R.string.info_dynamic), UserFeedFragment::class.java, bundle, false))

        return todoTags
    }

    /**
     * Extras are read before super.onCreate because onLoadTabs reads the lateinit userId, and
     * reading it unassigned throws. Kotlin's toString on a null extra gives the text "null", so a
     * missing id becomes the user id "null".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        XUI.initTheme(this)
        if (!TUICoreUtil.isAllowScreenshot()) {
            // FLAG_SECURE blocks screenshots and screen recording of this window.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        userId = intent.getStringExtra("id").toString()
        allowGroupAddFriend = (intent.getStringExtra("allowGroupAddFriend") as String?).toString()
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy; onProfileChanged receives the events.
        EventBus.getDefault().register(this)
        // Binds to the view that the base class inflated from getLayout.
        binding = ActivityUserProfileBinding.bind(findViewById<View>(R.id.rootView))
        initToolbar()
        initData()
        initListener()
        initLiveEventBus()
    }

    /**
     * Must run before initListener. The click handlers and onDestroy use miniLoadingDialog, which
     * is only assigned at the end of this method.
     */
    private fun initData() {
        isHideChat = intent.getIntExtra("hideChat", 0) == 1
        requestApi(RetrofitX.getApi(UserApi::class.java)
            .getUserInfo(userId),
            object : XObserver<UserInfo>() {
                override fun onSuccess(data: UserInfo) {
                    // The toolbar title starts as the home-tab label and changes to the user's
                    // name once the request succeeds.
                    titleView.text = data.user.name
                    userinfo = data
                    refreshProfileHeader(data)
                }
            })

        // Reads the current user's IM id stored in MMKV. Friend and blacklist buttons are only
        // resolved when that id is known and differs from the viewed userId, so they stay in their
        // layout state on your own profile.
        val imId = MMKV.defaultMMKV()
            .decodeString("imId")

        if(imId!=null){
            if (!imId.equals(userId)){
                queryFriendList(userId)
            }
        }
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "loading")
    }

    /**
     * Scans the current user's blacklist for userId. A match shows the remove button and hides
     * add-friend, overriding what queryFriendList set just before. No match shows the
     * add-to-blacklist button.
     */
    private fun queryBlackList() {
        V2TIMManager.getFriendshipManager().getBlackList(object :
            V2TIMValueCallback<List<V2TIMFriendInfo?>?> {
            override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo?>?) {
                if (v2TIMFriendInfos == null) {
                    Logger.i("v2TIMFriendInfos is null")
                }
                var isBlack = false
                // The loop stops at the first entry whose userID matches userId; null entries are
                // skipped.
                for (v2TIMFriendInfo in v2TIMFriendInfos!!) {
                    if (v2TIMFriendInfo == null) {
                        continue
                    }
                    if (userId.equals(v2TIMFriendInfo.userID)) {
                        isBlack = true
                        break
                    }
                }
                if (isBlack) {
                    binding.profileHead.tvRemoveBlackList
                        .visibility = View.VISIBLE
                    binding.profileHead.tvAddFriend
                        .visibility = View.GONE
                } else {
                    binding.profileHead.tvAddBlackList
                        .visibility = View.VISIBLE
                }
            }

            override fun onError(code: Int, desc: String?) {
                Logger.e("code:$code,desc:$desc")
            }
        })
    }

    /**
     * Used both for the first load and for each matching ProfileChangeEvent. The hideChat check
     * runs after showProfileInfo, so the send-message button stays hidden on every refresh.
     */
    private fun refreshProfileHeader(data: UserInfo) {
        val tabLayout = getTabLayout()
        ProfileHelper.showProfileInfo(this, data, binding.profileHead,tabLayout,this)


        val hideChat = intent.getIntExtra("hideChat", 0)
        if (hideChat == 1) {
            isHideChat = true
            binding.profileHead.sendMessage.visibility = View.GONE
        }



    }


    private fun initToolbar() {
        this.profileToolbarHelper = ProfileToolBarHelper(this).apply {
            onCreate(true)
        }

        this.toolbarHelper = ToolbarHelper.buildFromActivity(this) {
            onBackButtonClicked()
        }

        mToolbar = toolbarHelper?.toolbar

        titleView = findViewById(R.id.toolbar_title)
        titleView.text = getString(R.string.info_user_home)
    }

    /**
     * Runs on the main thread. Events for any other user id are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileChanged(event: ProfileChangeEvent) {
        if (event.userInfo.user.id == userId) {
            refreshProfileHeader(event.userInfo)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // recycle needs the lateinit dialog, which initData sets during onCreate.
        miniLoadingDialog.recycle()
    }

    override fun getLayout() = R.layout.activity_user_profile



    companion object {
        /**
         * Only the id extra is sent, so hideChat reads as 0 and allowGroupAddFriend becomes the
         * text "null". Both leave chat and adding friends allowed. A null userId returns before
         * any Intent is built.
         */
        fun launch(activity: Activity?,userId: String?) {
            userId ?: return
            val intent = Intent(activity, UserProfileActivity::class.java)
            intent.putExtra("id", userId)
            activity?.startActivity(intent)
        }
    }

    /**
     * Every path ends in queryBlackList, whether the list is null, an error comes back, or
     * allowGroupAddFriend is "1". So the blacklist state is always applied after the friend state.
     */
    fun queryFriendList(userId: String) {
        V2TIMManager.getFriendshipManager().getFriendList(object :
            V2TIMValueCallback<List<V2TIMFriendInfo?>?> {
            override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo?>?) {
                if (v2TIMFriendInfos == null) {
                    queryBlackList()
                    return
                }
                var isFriend = false
                for (v2TIMFriendInfo in v2TIMFriendInfos) {
                    // No break, so the whole list is scanned; any matching entry sets isFriend.
                    if (userId == v2TIMFriendInfo?.userID) {
                        isFriend = true
                    }
                }
                if (isFriend) {
                    if (!isHideChat) binding.profileHead.sendMessage
                        .visibility = View.VISIBLE
                } else {
                    // Example: when launched with allowGroupAddFriend "1" for a non-friend,
                    // add-friend is hidden. With "0" or a missing extra, it is shown.
                    if (!TextUtils.isEmpty(allowGroupAddFriend)) {
                        if (allowGroupAddFriend == NOT_ALLOW_GROUP_ADD_FRIEND) {
                            binding.profileHead.tvAddFriend
                                .visibility = View.GONE
                            queryBlackList()
                            return
                        }
                    }
                    binding.profileHead.tvAddFriend
                        .visibility = View.VISIBLE
                }
                queryBlackList()
            }

            override fun onError(code: Int, desc: String) {
                Logger.e("查询好友列表失败:$code,$desc")
                queryBlackList()
            }
        })
    }
    /**
     * 添加好友
     */
    fun addFriend() {
        miniLoadingDialog.show()
        val application = V2TIMFriendAddApplication(userId)
        // V2TIM_FRIEND_TYPE_BOTH requests a two-way friendship.
        application.addType = V2TIMFriendAddApplication.V2TIM_FRIEND_TYPE_BOTH
        V2TIMManager.getFriendshipManager().addFriend(application, object :
            V2TIMValueCallback<V2TIMFriendOperationResult?> {
            // Success hides add-friend and shows send-message unless the launch asked to hide
            // chat. The operation result is not inspected.
            override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult?) {
                miniLoadingDialog.dismiss()
                binding.profileHead.tvAddFriend
                    .visibility = View.GONE
                if (!isHideChat) binding.profileHead.sendMessage
                    .visibility = View.VISIBLE
            }

            override fun onError(code: Int, desc: String?) {
                miniLoadingDialog.dismiss()
                Logger.i("$code,$desc")
                // The toast text is the "add failed" string followed by the error code, for
                // example "…30001" for code 30001.
                XToastUtils.error(baseContext.getString(com.factory.freeperai.R.string.contact_add_failed) + code)
            }
        })
    }


    private fun initListener() {

        // Adding to the blacklist goes through a confirmation popup. Removing from it runs right
        // away.
        binding.profileHead.tvAddBlackList.setSafeOnClickListener {
           showAddBlackListDialog()
        }
        binding.profileHead.tvRemoveBlackList.setSafeOnClickListener {
            removeBlackList()
        }

        binding.profileHead.tvAddFriend.setOnClickListener {
            addFriend()
        }
    }


    private fun initLiveEventBus() {
        // The observer is bound to this activity's lifecycle. Any String posted under
        // EVENT_KEY_ADD_BLACK_LIST calls addBlackList; the posted value is ignored.
        LiveEventBus.get(EVENT_KEY_ADD_BLACK_LIST, String::class.java).observe(this) {
            addBlackList()
        }
    }


    /**
     * 显示添加黑名单提示框
     */
    private fun showAddBlackListDialog() {
        val confirmTipPhoupWindow = ConfirmTipPhoupWindow(this, getString(R.string.user_add_black_list_dialog_content))
        // The popup gets the same key that initLiveEventBus observes. That key is how a
        // confirmation reaches addBlackList instead of a direct callback.
        confirmTipPhoupWindow.setEventBusKey(EVENT_KEY_ADD_BLACK_LIST)
        confirmTipPhoupWindow.showTitle(getString(R.string.user_add_black_list_dialog_title))
        confirmTipPhoupWindow.showPopupWindow()
    }


    /**
     * Blacklists only userId. Success leaves just the remove button showing among add-friend,
     * send-message, add-to-blacklist and remove. The per-user results list is not checked.
     */
    private fun addBlackList() {
        miniLoadingDialog.show()
        val userIDList: MutableList<String> = ArrayList()
        userIDList.add(userId)
        V2TIMManager.getFriendshipManager().addToBlackList(userIDList, object :
            V2TIMValueCallback<List<V2TIMFriendOperationResult?>?> {
            override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult?>?) {
                miniLoadingDialog.dismiss()
                binding.profileHead.tvAddFriend
                    .visibility = View.GONE
                binding.profileHead.sendMessage
                    .visibility = View.GONE
                binding.profileHead.tvAddBlackList
                    .visibility = View.GONE
                binding.profileHead.tvRemoveBlackList
                    .visibility = View.VISIBLE
            }

            override fun onError(code: Int, desc: String?) {
                miniLoadingDialog.dismiss()
                XToastUtils.error("code:" + code + ",desc:" + desc)
            }
        })
    }

    /**
     * 从黑名单取消
     */
    private fun removeBlackList() {
        // Success restores add-friend and add-to-blacklist and hides remove. Send-message stays
        // hidden until a later addFriend succeeds.
        miniLoadingDialog.show()
        val userIDList: MutableList<String> = ArrayList()
        userIDList.add(userId)
        V2TIMManager.getFriendshipManager().deleteFromBlackList(userIDList, object :
            V2TIMValueCallback<List<V2TIMFriendOperationResult?>?> {
            override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult?>?) {
                miniLoadingDialog.dismiss()


                binding.profileHead.tvAddFriend
                    .visibility = View.VISIBLE
                binding.profileHead.sendMessage
                    .visibility = View.GONE
                binding.profileHead.tvAddBlackList
                    .visibility = View.VISIBLE
                binding.profileHead.tvRemoveBlackList
                    .visibility = View.GONE
            }

            override fun onError(code: Int, desc: String?) {
                miniLoadingDialog.dismiss()
                XToastUtils.error("code:" + code + ",desc:" + desc)
            }
        })
    }


}
