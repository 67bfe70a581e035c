/*
 * Runs the first-time profile setup: the user picks an avatar from server-provided candidates,
 * enters a nickname, and then enters MainActivity. initData fetches the candidates and builds a
 * row of circular views, preselecting the first one if nothing is chosen yet. Tapping a view
 * records the choice in chooseUserAvatar, highlights it and loads a large preview. Submit is
 * enabled only while the nickname is non-empty. It sends accountInit with the chosen avatar id and
 * nickname, attaches the returned user to the current account and logs in. avatarViewList mirrors
 * the views in avatarCard so their borders can be cleared.
 */
package com.factory.freeper.login

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import com.factory.framework.base.BaseToolbarActivity
import com.factory.framework.ext.getDp
import com.factory.framework.ext.onTextChangeListener
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.CircleImageView
import com.factory.framework.ui.statusbar.ImmersionBarUtils
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.databinding.ActivityFillUserinfoBinding
import com.factory.freeper.account.AccountManager
import com.factory.freeper.account.domain.UserInfo
import com.factory.freeper.main.MainActivity
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.user.domain.UserAvatar
import com.factory.imageloaderx.ext.load
import com.factory.mmutil.toast.Toaster

class FillUserInfoActivity : BaseToolbarActivity() {

    lateinit var binding: ActivityFillUserinfoBinding
    /**
     * Stays null until a candidate list arrives or a view is tapped, and submit refuses to proceed
     * while it is null.
     */
    private var chooseUserAvatar : UserAvatar? = null

    /**
     * Cleared and refilled together with avatarCard's children on every load, and read by
     * updateBorderLine.
     */
    private val avatarViewList = mutableListOf<CircleImageView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFillUserinfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBarUtils.statusBarGradient(this, isLightTheme())

        initEvent()

        // The text listener only reacts to later edits, so the starting enabled state is taken
        // here from the current text.
        binding.submit.isEnabled = binding.nickInput.text.toString().isNotEmpty()

        initData()
    }

    private fun initEvent(){
        binding.nickInput.onTextChangeListener {
            binding.submit.isEnabled = it.isNotEmpty()
        }
        binding.submit.setSafeOnClickListener {
            val avatar = chooseUserAvatar
            // With no avatar, for example after the candidate request failed or returned an empty
            // list, submit reloads the candidates and shows a toast instead of calling the API.
            if (avatar == null){
                initData()
                Toaster.show(getString(R.string.fill_userinfo_select_adavter))
                return@setSafeOnClickListener
            }
            val nickname = binding.nickInput.text.toString()
            requestApi(RetrofitX.getApi(UserApi::class.java).accountInit(avatar.avatarId, nickname),
                object : XObserver<UserInfo>() {
                    override fun onSuccess(data: UserInfo) {
                        // If no account user is stored, the safe calls skip login, and the screen
                        // neither finishes nor opens MainActivity.
                        val user = AccountManager.getAccountUser()
                        user?.user = data
                        user?.apply {
                            AccountManager.login(this)
                            finish()
                            startActivity(Intent(this@FillUserInfoActivity, MainActivity::class.java))
                        }
                    }
                })

        }
    }

    private fun initData() {
        requestApi(RetrofitX.getApi(UserApi::class.java).candidate(), object : XObserver<CommonList<UserAvatar>>(){
            override fun onSuccess(data: CommonList<UserAvatar>) {
                // Clearing both the list and the container first keeps a reload, such as the one
                // triggered from submit, from doubling the avatar row.
                avatarViewList.clear()
                binding.avatarCard.removeAllViews()
                data.list?.forEachIndexed() { index, userAvatar ->
                    val view = CircleImageView(this@FillUserInfoActivity)
                    val layoutParams = LinearLayout.LayoutParams(70.getDp(), 70.getDp())
                    // Margins pad the row edges: with 3 avatars, the first gets 20dp left, the
                    // second and third 10dp left, and the third also 20dp right. A single avatar
                    // gets 20dp on both sides.
                    if (index == 0) {
                        layoutParams.leftMargin = 20.getDp()
                    } else {
                        layoutParams.leftMargin = 10.getDp()
                    }

                    if (index == (data.list?.size?:0) - 1) {
                        layoutParams.rightMargin = 20.getDp()
                    }

                    avatarViewList.add(view)

                    binding.avatarCard.addView(view, layoutParams)
                    view.load(OSSConfig.getImageByGuid(userAvatar.smallUrl, STYLE.MIDDLE))
                    view.setOnClickListener {
                        chooseUserAvatar = userAvatar
                        updateBorderLine(view)
                        binding.avatarShow.load(OSSConfig.getImageByGuid(userAvatar.bigUrl))
                    }

                    //默认选中第一张图片
                    if (index == 0 && chooseUserAvatar == null) {
                        // Runs only when nothing is chosen yet, so a reload keeps an earlier
                        // choice instead of resetting to the first candidate.
                        updateBorderLine(view)
                        binding.avatarShow.load(OSSConfig.getImageByGuid(userAvatar.bigUrl))
                        chooseUserAvatar = userAvatar
                    }
                }
            }
        })

    }

    private fun updateBorderLine(circleImageView: CircleImageView) {
        // Every border is cleared before the tapped view gets its own, so at most one avatar is
        // highlighted.
        avatarViewList.forEach() {
            it.borderWidth = 0
        }
        circleImageView.borderWidth = 4.getDp()
        circleImageView.borderColor = UIUtils.getColor(R.color.black)
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBarUtils.destroy(this)
    }
}
