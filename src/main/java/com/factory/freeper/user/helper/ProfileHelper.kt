/*
 * Fills a profile header binding from a UserInfo and wires its buttons. If the shown user's id
 * equals the logged-in uid, the message and follow buttons are hidden and the edit button opens a
 * nickname dialog; otherwise the follow label reflects isFollowed and clicks call follow or
 * unfollow on UserApi. The userInfo captured by these listeners is changed in place after each
 * successful request, so later clicks and ProfileChangeEvent receivers see the updated object.
 * Profile tabs 1 and 2 are also relabelled with counts.
 */
package com.factory.freeper.user.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.belnolin.base.utils.GlideUtil
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.R
import com.factory.freeper.account.AccountManager
import com.factory.freeper.account.domain.UserInfo
import com.factory.freeper.common.InputTextMsgDialog
import com.factory.freeper.databinding.LayoutProfileHeadBinding
import com.factory.freeper.main.event.ProfileChangeEvent
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.unity.DressUpUnityActivity
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.web.impl.MarketImpl
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus

object ProfileHelper {
    /**
     * 打开修改昵称框
     */
    private fun openEditDialog(activity: Activity?) {
        // With a null activity nothing is shown and no request can be made.
        activity?.let {
            val inputTextMsgDialog = InputTextMsgDialog(it)
            inputTextMsgDialog.setTitle("")
            inputTextMsgDialog.setHint(it.getString(R.string.info_edit_user_data_input_hint))
            // 规定最大输入法字数
            inputTextMsgDialog.setMaxNumber(12)
            inputTextMsgDialog.setNeedShowSend(false)
            inputTextMsgDialog.setAllowEmpty(false)
            inputTextMsgDialog.setOnTextSendListener { s: String ->
                val accountUser = AccountManager.getAccountUser()
                val userInfo = accountUser?.user
                if (userInfo != null) {
                    HttpUtil.requestApi(
                        RetrofitX
                            .getApi(UserApi::class.java)
                            .modifyUserName(s),
                        object : XObserver<UserInfo>() {
                            override fun onSuccess(data: UserInfo) {
                                // The local name changes only after the server accepts it, and the
                                // posted event carries this same mutated object.
                                userInfo.user.name = s
                                EventBus.getDefault().post(ProfileChangeEvent(userInfo))
                            }
                        }
                    )
                }
            }
            inputTextMsgDialog.show()
        }
    }

    /**
     * 展示userInfo对应信息
     */
    fun showProfileInfo(
        activity: Activity?,
        userInfo: UserInfo,
        binding: LayoutProfileHeadBinding,
        tabLayout: TabLayout,
        context: Context
    ) {
        // This runs for every viewer, not only the owner, and passes the shown user's id under the
        // key "id".
        binding.profileBg.setSafeOnClickListener {
            val intent = Intent(activity, DressUpUnityActivity::class.java)
            intent.putExtra("id", userInfo.user.id)
            activity?.startActivity(intent)
        }
        GlideUtil.load(
            binding.avatarView.context,
            OSSConfig.getImageByGuid(userInfo.user.avatar, STYLE.MIDDLE),
            binding.avatarView
        )
        binding.username.text = userInfo.user.name
        binding.intro.text = userInfo.user.intro
        // Ownership is decided once, when the header is rendered; a later login change does not
        // rewire these buttons.
        if (AccountManager.getUid() == userInfo.user.id) {
            binding.sendMessage.beGone()
            binding.follow.beGone()
            binding.editProfile.beVisible()
            binding.editProfile.setSafeOnClickListener {
                openEditDialog(activity)
            }
        } else {
            if (userInfo.isFollowed) {
                // Reading the string through activity means a null activity leaves the label set
                // to null.
                binding.follow.text = activity?.getText(R.string.info_already_follow)
            } else {
                binding.follow.text = activity?.getText(R.string.info_follow)
            }
            binding.editProfile.beGone()
            binding.follow.beVisible()
            binding.sendMessage.setSafeOnClickListener {
                val marketImpl = MarketImpl(context)
                // The profile's user id is passed as the lookup key for getUserInfoByImid.
                marketImpl.getUserInfoByImid(userInfo.user.id)
            }
            binding.follow.setSafeOnClickListener {
                // The branch is chosen from isFollowed at click time, so it follows whatever state
                // the success handlers below left behind.
                if (userInfo.isFollowed) {
                    HttpUtil.requestApi(
                        RetrofitX.getApi(UserApi::class.java).unfollow(userInfo.user.id),
                        object : XObserver<Any>() {
                            // Only onSuccess is overridden, so on failure the label and
                            // relationship state stay as they were.
                            override fun onSuccess(data: Any) {
                                binding.follow.text = activity?.getText(R.string.info_follow)
                                // Unfollowing a friend leaves them as a fan; unfollowing someone
                                // who is only followed resets the relation to none.
                                if (userInfo.isFriend) {
                                    userInfo.changeToFans()
                                } else {
                                    userInfo.changeToNone()
                                }
                            }
                        })
                } else {
                    HttpUtil.requestApi(
                        RetrofitX.getApi(UserApi::class.java).follow(userInfo.user.id),
                        object : XObserver<Any>() {
                            override fun onSuccess(data: Any) {
                                binding.follow.text = activity?.getText(R.string.info_already_follow)
                                // Following someone who already follows you makes the pair
                                // friends; otherwise the relation becomes follow only.
                                if (userInfo.isFans) {
                                    userInfo.changeToFriend()
                                } else {
                                    userInfo.changeToFollow()
                                }
                            }
                        }
                    )
                }
            }
        }
        // Indexes 1 and 2 need at least three tabs; with 5 collected goods, tab 1 reads the
        // collect label, a space, then 5.
        if (tabLayout.tabCount > 2) {
            tabLayout.getTabAt(1)?.text =
                activity?.getString(R.string.info_number_collect).toString() + " " + userInfo.nftGoodsNum
            tabLayout.getTabAt(2)?.text =
                activity?.getString(R.string.info_dynamic).toString() + " " + userInfo.feedNum
        }
    }

}
