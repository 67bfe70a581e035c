/*
 * Shows the user's point balance and the list of point-earning tasks, and lets the user claim
 * rewards or jump to the screen where a task is done. Each resume calls refreshPointNum, which
 * posts the wallet request, reads the point contract's decimals and animates the balance; whatever
 * the result, it then calls refreshTaskList, which rebuilds every group and task row. Running them
 * in this order matters because the task rows format their point amounts with the decimals found
 * by the wallet step. The shared loading dialog is shown at the start of this chain and dismissed
 * only by the task-list callbacks.
 */
package com.factory.freeper.wallet

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.belnolin.base.constant.ComParamContact
import com.belnolin.base.viewmodel.CustomViewModel
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.beVisibleIf
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.data.CommonList
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.statusbar.ImmersionBarUtils
import com.factory.freeper.R
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.base.CustomScrollToolBarHelper
import com.factory.freeper.databinding.ActivityPointMainBinding
import com.factory.freeper.databinding.ItemPointTaskBinding
import com.factory.freeper.databinding.ItemPointTaskGroupBinding
import com.factory.freeper.feed.FeedPublishActivity
import com.factory.freeper.main.MainActivity
import com.factory.freeper.share.Share
import com.factory.freeper.user.api.UserApi
import com.factory.freeper.util.FreeperUtil
import com.factory.freeper.wallet.domain.PointTask
import com.factory.freeper.wallet.domain.TaskGroup
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.TUICoreUtil
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import java.text.DecimalFormat
import java.util.TreeMap
import org.json.JSONObject

/*
 * 积分主界面
 */
class PointMainActivity : CustomBaseToolbarActivity() {
    private lateinit var binding: ActivityPointMainBinding
    private lateinit var viewModel: CustomViewModel
    /**
     * Decimal places for point amounts; stays 4 unless the wallet response has a "main_point"
     * contract, and optInt turns a missing value into 0, which switches every amount to plain
     * integer display.
     */
    private var decimals = 4

    private var toolbarHelper: CustomScrollToolBarHelper? = null

    /**
     * Created in initData during onCreate, so it exists before onResume first calls
     * refreshPointNum.
     */
    lateinit var miniLoadingDialog: MiniLoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run before onResume, because refreshPointNum and onDestroy use the dialog
        // it creates.
        initEvent()
        initData()

        ImmersionBarUtils.statusBarGradient(this, isLightTheme())
        toolbarHelper = CustomScrollToolBarHelper(this)
        toolbarHelper?.onCreate()
    }

    private fun initEvent() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                // The right title button picks its target by login state: a logged-in user gets
                // the income web page with a white background, anyone else gets the transition web
                // page.
                if (ComParamContact.isIsLoginMarket()) {
                    ARouter.getInstance().build("/freeper/UserChildWebViewAct")
                        .withBoolean("isWhiteBackground", true)
                        .withString("url", FreeperUtil.getWebViewMarketUrl("pages/user/income"))
                        .navigation()
                } else {
                    ARouter.getInstance().build("/freeper/TransitionWebViewAct").navigation()
                }
            }
        })

        binding.pointReward.setSafeOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // Opens the main screen with tab index 2 selected.
            intent.putExtra("key_tab", 2)
            this.startActivity(intent)
        }

        binding.pointOrder.setSafeOnClickListener {
            startActivity(Intent(this@PointMainActivity, PointOrderActivity::class.java))
        }
    }

    private fun initData() {
        viewModel = CustomViewModel(application)

        miniLoadingDialog = MiniLoadingDialog(this, "loading")
    }

    override fun onResume() {
        super.onResume()
        refreshPointNum()
    }

    /**
     * Public so a successful reward claim can reload the balance; the task list is reloaded after
     * it.
     */
    fun refreshPointNum() {
        miniLoadingDialog.show()
        val params = TreeMap<String, Any>()
        // The observer runs for every result, including null or a failed status, and always ends
        // by calling refreshTaskList, so the loading dialog is still dismissed when the wallet
        // step fails.
        viewModel.postRequest("v1/wallet/list", params, "", "1").observe(this) { data ->
            if (data != null) {
                if (data.isStatus && !TextUtils.isEmpty(data.json)) {
                    Logger.i("开始积分视图数据")
                    try {
                        // The body holds nested JSON stored as quoted strings; these replacements
                        // unwrap it so it parses as objects. For example "wallet":"[{\"a\":1}]"
                        // becomes "wallet":[{\"a\":1}] once the array quotes go, and
                        // "wallet":[{"a":1}] once all backslashes are removed.
                        var jsonStr = data.successObject
                        jsonStr = jsonStr.replace("\"\\{\\\\".toRegex(), "{")
                        jsonStr = jsonStr.replace("\\}\"".toRegex(), "}")
                        jsonStr = jsonStr.replace("\r\n".toRegex(), "")
                        // In a regex replacement a backslash escapes the next character, so "\\["
                        // inserts a plain "[".
                        jsonStr = jsonStr.replace("\"\\[".toRegex(), "\\[")
                        jsonStr = jsonStr.replace("\\]\"".toRegex(), "\\]")
                        // This runs last so that the escaped quotes inside unwrapped objects
                        // become plain quotes, and no backslash survives anywhere in the text.
                        jsonStr = jsonStr.replace("\\\\".toRegex(), "")
                        val jsonData = JSONObject(jsonStr)
                        val jsonArrayWallet = jsonData.getJSONArray("wallet")
                        val jsonArrayContract = jsonData.getJSONArray("contract")
                        // The contract array is read before the wallet array so that decimals is
                        // already set when the balance is formatted.
                        for (index in 0 until jsonArrayContract.length()) {
                            val jsonData2 = jsonArrayContract.getJSONObject(index)
                            if ("main_point" == jsonData2.optString("uno")) {
                                decimals = jsonData2.optInt("decimals")
                            }
                        }
                        for (index in 0 until jsonArrayWallet.length()) {
                            val jsonData2 = jsonArrayWallet.getJSONObject(index)
                            val currencyUno = jsonData2.optString("currencyUno")
                            val points = jsonData2.optInt("points")

                            // Only the "main_point" wallet entry is shown; if there are several,
                            // the last one wins.
                            if ("main_point" == currencyUno) {
                                if (decimals > 0) {
                                    val pointValue = TUICoreUtil.formatAmount("" + points, decimals)
                                    // Counts from 0 up to the formatted balance over one second;
                                    // the point label appears once the animated value reaches the
                                    // target.
                                    val valueAnimator = ValueAnimator.ofFloat(0f, pointValue.toFloat())
                                    valueAnimator.duration = 1000

                                    valueAnimator.addUpdateListener { valueAnimator ->
                                        if (valueAnimator.animatedValue.toString().toFloat() >=
                                                pointValue.toFloat()
                                        ) {
                                            binding.tvPoint.visibility = View.VISIBLE
                                        }

                                        // The animated number always shows four decimal places,
                                        // whatever decimals holds.
                                        val decimalFormat = DecimalFormat("0.0000")
                                        binding.pointNum.text = decimalFormat.format(
                                                valueAnimator.animatedValue
                                        )
                                    }
                                    valueAnimator.start()
                                } else {
                                    binding.pointNum.text = "" + points
                                    binding.tvPoint.visibility = View.VISIBLE
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            Logger.i("结束处理积分视图数据")

            refreshTaskList()
        }
    }

    //任务列表
    private fun refreshTaskList() {
        requestApi(
                RetrofitX.getApi(UserApi::class.java).taskList(),
                object : XObserver<CommonList<TaskGroup>>() {
                    // Success dismisses the dialog that refreshPointNum or a reward claim opened.
                    override fun onSuccess(data: CommonList<TaskGroup>) {
                        if (miniLoadingDialog.isShowing) {
                            miniLoadingDialog.dismiss()
                        }
                        // Each resume or claim rebuilds the list, so old group views are removed
                        // first to avoid duplicates.
                        binding.groupLayout.removeAllViews()
                        Logger.i("开始渲染数据")
                        data.list?.forEachIndexed { _, item ->
                            val groupBinding = ItemPointTaskGroupBinding.inflate(layoutInflater)
                            binding.groupLayout.addView(groupBinding.root)

                            setGroupView(groupBinding, item)
                        }
                        Logger.i("结束渲染数据")
                    }

                    // Any failure to load tasks closes the screen.
                    override fun onError(e: Throwable) {
                        if (miniLoadingDialog.isShowing) {
                            miniLoadingDialog.dismiss()
                        }

                        finish()
                    }
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the dialog created in initData.
        miniLoadingDialog.recycle()
        ImmersionBarUtils.destroy(this)
    }

    private fun setGroupView(groupBinding: ItemPointTaskGroupBinding, group: TaskGroup) {
        try {
            groupBinding.groupTitle.text = FreeperUtil.getContentByLanguage(group.headTitle)
            // The arrow starts as the right-pointing icon and is switched by taps on the bar.
            groupBinding.expand.setImageResource(R.mipmap.icon_common_arrow_right)

            groupBinding.barLayout.setOnClickListener {
                // Collapsing hides the task rows, shows the down arrow, and shows the unread badge
                // only when the count is above 0; expanding does the reverse and always hides the
                // badge.
                if (groupBinding.contentLayout.visibility == View.VISIBLE) {
                    groupBinding.expand.setImageResource(R.mipmap.icon_common_arrow_bottom)
                    groupBinding.contentLayout.beGone()
                    groupBinding.unreadCount.beVisibleIf(group.unreadCount > 0)
                    groupBinding.unreadCount.text = group.unreadCount.toString()
                } else {
                    groupBinding.expand.setImageResource(R.mipmap.icon_common_arrow_right)
                    groupBinding.contentLayout.beVisible()
                    groupBinding.unreadCount.beGone()
                }
            }

            group.list.forEachIndexed { i, item ->
                val itemBinding = ItemPointTaskBinding.inflate(layoutInflater)

                // Every row but the last draws a divider; with 3 tasks, indices 0 and 1 draw one
                // and index 2 does not.
                itemBinding.rootView.setDrawLineEnabled(i != group.list.size - 1)
                setItemView(itemBinding, item)

                groupBinding.contentLayout.addView(itemBinding.root)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setItemView(itemBinding: ItemPointTaskBinding, task: PointTask) {
        try {
            // Auto tasks get a disabled button with their own label, whatever their status.
            if (task.isAuto == 1) {
                itemBinding.action.text = getString(R.string.task_auto_get)
                itemBinding.action.isSelected = false
                itemBinding.action.isEnabled = false
            } else {
                // 1前往完成  2 领取奖励  3已完成
                when (task.status) {
                    1 -> {
                        itemBinding.action.text = getString(R.string.point_exec_commplete)
                        itemBinding.action.isSelected = false
                        itemBinding.action.isEnabled = true
                    }
                    2 -> {
                        itemBinding.action.text = getString(R.string.point_exec_get)
                        itemBinding.action.isSelected = true
                        itemBinding.action.isEnabled = true
                    }
                    3 -> {
                        itemBinding.action.text = getString(R.string.order_tab_complete)
                        itemBinding.action.isSelected = false
                        itemBinding.action.isEnabled = false
                    }
                }
            }

            // Only enabled buttons receive clicks, so this fires for status 1 or 2 and never for
            // auto or completed tasks.
            itemBinding.action.setSafeOnClickListener {
                // Status 2 claims the reward on the server; on success the row is marked completed
                // in place, and refreshPointNum reloads the balance and rebuilds the whole list.
                if (task.status == 2) {
                    miniLoadingDialog.show()
                    requestApi(
                            RetrofitX.getApi(UserApi::class.java).doTask(task.taskId),
                            object : XObserver<Any>() {
                                override fun onSuccess(data: Any) {
                                    task.status = 3
                                    itemBinding.action.text = getString(R.string.order_tab_complete)
                                    itemBinding.action.isSelected = false
                                    itemBinding.action.isEnabled = false

                                    refreshPointNum()
                                }

                                // A failed claim leaves the row unchanged so the user can tap
                                // again.
                                override fun onError(e: Throwable) {
                                    super.onError(e)
                                    if (miniLoadingDialog.isShowing) {
                                        miniLoadingDialog.dismiss()
                                    }
                                }
                            }
                    )
                } else {
                    // Otherwise the task type and id choose where the user goes to do the task;
                    // ids not listed here do nothing.
                    when (task.type) {
                        1 -> {
                            if (task.taskId == "DAY_LIVE_AUDIENCE" ||
                                    task.taskId == "DAY_LIVE_SOUND_SHARE"
                            ) {
                                ARouter.getInstance().build("/freeper/LiveStreamingListAct").navigation()
                            } else if ("DAY_LIVE_CREATE" == task.taskId) {
                                ARouter.getInstance().build("/freeper/CreateLiveStreamingAct").navigation()
                            } else if ("DAY_FEED_COMMENT" == task.taskId ||
                                    "DAY_FEED_LIKE" == task.taskId
                            ) {
                                // Asks the main screen to switch to fragment 2 through the event
                                // bus, then closes this screen so it becomes visible.
                                LiveEventBus.get<Any>("KEY_MAIN_SWITCH_FRAGMENT")
                                        .post(2)
                                finish()
                            } else if ("DAY_FEED_PUBLISH" == task.taskId) {
                                FeedPublishActivity.launch(this@PointMainActivity)
                            }

                        }
                        2 -> {
                            if ("DEVELOP_FEED_PUBLISH_THREE" == task.taskId) {
                                FeedPublishActivity.launch(this@PointMainActivity)
                            }
                        }
                        3 -> {
                            // Type 3 tasks share text.
                            Share.shareText()
                        }
                    }
                }
            }

            itemBinding.title.text = FreeperUtil.getContentByLanguage(task.title)
            itemBinding.desc.text = FreeperUtil.getContentByLanguage(task.desc)
            // Uses the decimals from the latest wallet response, which is why the task list loads
            // after it.
            if (decimals > 0) {
                itemBinding.pointNum.text = "+"+TUICoreUtil.formatAmount(task.points.toString(),decimals)
            } else {
                itemBinding.pointNum.text = "+" + task.points
            }

            if (task.progressTotal > 0) {
                if (task.isAuto != 1) {
                    // A current progress of -1 is shown as complete; with total 3 the text is
                    // "(3/3)".
                    if (task.progressCurrent == -1) {
                        itemBinding.progress.text = "(${task.progressTotal}/${task.progressTotal})"
                    } else {
                        itemBinding.progress.text = "(${task.progressCurrent}/${task.progressTotal})"
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //动画
    private fun startNumberAnimation() {}

    companion object {
        /**
         * A null activity does nothing.
         */
        fun launch(activity: Activity?) {
            activity?.let {
                it.startActivity(Intent(it, PointMainActivity::class.java))
            }
        }
    }
}
