/*
 * Runs a one-to-one chat screen. It reads the chat arguments from the launching intent and passes
 * the partner id to ChatViewModel. It then shows the messages the view model publishes through
 * LiveData as rows in a CementAdapter list. ChatItemModelUtil maps each message id to its row
 * model, so results for sends, state changes, received messages and deletes can find and update a
 * row that is already shown. Older history loads when the list stops scrolling at the top, and
 * incoming messages arrive over EventBus between registration in onCreate and unregistration in
 * onDestroy.
 */
package com.factory.freeper.im

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.factory.framework.cement.CementAdapter
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.eventhook.OnClickEventHook
import com.factory.framework.cement.eventhook.OnLongClickEventHook
import com.factory.framework.ext.Args
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.ui.CommonDialog
import com.factory.framework.utils.UIUtils
import com.factory.freeper.account.AccountManager
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.databinding.ActivityChatBinding
import com.factory.freeper.gallery.ImageSelectorHelper
import com.factory.freeper.im.cell.BaseChatItemModel
import com.factory.freeper.im.domain.BaseMessage
import com.factory.freeper.im.domain.DBUser
import com.factory.freeper.im.domain.ImageMessage
import com.factory.freeper.im.domain.TextMessage
import com.factory.freeper.im.event.IMDBChangeEvent
import com.factory.freeper.im.event.IMMessageEvent
import com.factory.freeper.im.util.ChatItemModelUtil
import com.factory.freeper.im.viewmodel.ChatViewModel
import com.factory.mmutil.toast.Toaster
import com.hyphenate.chat.EMMessage
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatActivity : CustomBaseToolbarActivity() {
    private lateinit var binding: ActivityChatBinding

    /**
     * Set by the input panel's keyboard callback. The focus and click listeners on the text field
     * read it so the placeholder is shown only while the keyboard is not yet up.
     */
    private var keyboardShow: Boolean = false

    /**
     * The setter calls initChatWith before storing the value, so the view model knows the partner
     * before initData asks for the list. Assigning null stores null but leaves the view model's
     * partner unchanged.
     */
    private var args: Args.ChatArgs? = null
        set(value) {
            if (value != null) {
                chatViewModel.initChatWith(value.chatWith)
            }
            field = value
        }

    private var adapter = CementAdapter()
    /**
     * Created with the activity as context. It serves both scrolling to the bottom and the
     * visible-position checks that drive paging and auto-scroll.
     */
    private val layoutManager = LinearLayoutManager(this)
    private val chatItemModelUtil = ChatItemModelUtil()
    private val chatViewModel = ChatViewModel()

    /**
     * Holds hasMoreData from the latest list result. Once it is false, scrolling to the top no
     * longer requests pages.
     */
    private var hasMore = true
    /**
     * Set true when a page is requested and false when any list result arrives, so repeated idle
     * scroll events at the top send only one request.
     */
    private var isLoadMore = false

    /**
     * Assigned in onCreate, because a result launcher has to be registered before the activity is
     * started.
     */
    private lateinit var launcherResult: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        launcherResult = createActivityResultLauncher()
        // The key is the class's toString, the same key startChatActivity writes when T is
        // ChatActivity.
        args = intent.extras?.getParcelable(ChatActivity::class.java.toString())

        initAdapter()
        initView()
        initEvent()
        initData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val newArgs = intent?.extras?.getParcelable<Args.ChatArgs>(ChatActivity::class.java.toString())
        if (newArgs == null) {
            return
        }

        // Reopening the same partner keeps the current list and scroll position untouched.
        if (args?.chatWith == newArgs.chatWith) {
            return
        }

        args = newArgs
        // The id map and the rows are cleared before reloading, so ids from the previous chat
        // cannot match rows in the new one.
        chatItemModelUtil.clearItemModel()
        adapter.replaceAllModels(arrayListOf<CementModel<*>>())
        hasMore = true
        isLoadMore = false
        initData()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    private fun initAdapter() {
        adapter.addEventHook(object : OnLongClickEventHook<BaseChatItemModel.ViewHolder>(BaseChatItemModel.ViewHolder::class.java) {
            override fun onBind(viewHolder: BaseChatItemModel.ViewHolder): View? {
                return viewHolder.getLongClickView()
            }

            // Returning false leaves the long click unhandled. No menu is offered for messages
            // still in progress.
            override fun onLongClick(v: View, viewHolder: BaseChatItemModel.ViewHolder, position: Int, item: CementModel<*>): Boolean {
                return if (item is BaseChatItemModel<*>) {
                    if (item.chatData.msgStatus != EMMessage.Status.INPROGRESS) {
                        showActionDialog(item.chatData)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        })

        //失败重新发送
        adapter.addEventHook(object : OnClickEventHook<BaseChatItemModel.ViewHolder>(BaseChatItemModel.ViewHolder::class.java) {
            override fun onBind(viewHolder: BaseChatItemModel.ViewHolder): View? {
                return viewHolder.ivSendState
            }

            override fun onClick(v: View, viewHolder: BaseChatItemModel.ViewHolder, position: Int, item: CementModel<*>) {
                // The cast relies on this hook being bound only to BaseChatItemModel holders. Only
                // failed messages offer a resend, and the resend reuses the same message object,
                // so its row is updated rather than duplicated.
                if ((item as BaseChatItemModel<*>).chatData.msgStatus == EMMessage.Status.FAIL) {
                    if (this@ChatActivity.args != null) {
                        CommonDialog(this@ChatActivity).setTitle("提示").setMessage("是否重新发送？").setNegativeButton("取消", null).setPositiveButton("确定") { _, _ ->
                            this@ChatActivity.chatViewModel.sendMsg(item.chatData)
                        }.show()
                    }
                }
            }
        })
    }

    /**
     * Closes the soft keyboard, the input panel and the tap-to-dismiss mask together.
     */
    private fun hidePanel() {
        UIUtils.hideInputMethod(this)
        binding.inputPanel.beGone()
        binding.hideSoftInput.beGone()
    }

    private fun initEvent() {
        //隐藏键盘的遮罩，点击遮罩隐藏键盘
        binding.hideSoftInput.setOnClickListener {
            hidePanel()
        }

        //参数表示键盘是否显示
        binding.inputPanel.keyboradChanged = { shown: Boolean ->
            keyboardShow = shown
            if (!shown && binding.inputPanel.visibility != View.VISIBLE) {
                // The mask is removed only when the keyboard has closed and the panel is not
                // showing. In every other case it stays visible, so a tap outside the input closes
                // whatever is open.
                binding.hideSoftInput.beGone()
                UIUtils.hideInputMethod(binding.textInput)
            } else {
                binding.hideSoftInput.beVisible()
            }
        }

        binding.textInput.setOnFocusChangeListener { _, hasFocus ->
            if (keyboardShow == false && hasFocus == true) {
                // The placeholder becomes visible before the keyboard rises, which keeps the input
                // from jumping while the layout switches.
                binding.spaceKeyboard.beVisible()
            }
        }

        binding.textInput.setOnClickListener {
            if (keyboardShow == false) {
                binding.spaceKeyboard.beVisible()
            }
        }

        //关联占位view与输入面板，实现键盘切换时输入框错落有致的体验
        binding.inputPanel.initPanelWithKeyBoard(this, binding.spaceKeyboard, binding.inputPanel)

        //关联emoji图标与输入框，实现点击表情显示emojiView
        binding.inputPanel.attachSwitchView(this, binding.ivEmoji, binding.textInput) {
            if (it) {
                binding.hideSoftInput.beVisible()
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Example: the list settles with item 0 as the first visible row, no request is
                // pending and hasMore is true, so one older page is requested and isLoadMore
                // blocks further requests until the result returns.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && !isLoadMore
                    && hasMore
                    && layoutManager.findFirstVisibleItemPosition() == 0
                ) {
                    isLoadMore = true
                    chatViewModel.getChatList()
                }
            }
        })

        binding.send.setSafeOnClickListener { send() }
        binding.imagePic.setSafeOnClickListener {
            ImageSelectorHelper.getSingleMode(this, false).forResult(launcherResult)
        }

        chatViewModel.chatDraftResult.observe(this@ChatActivity) {
            binding.textInput.setText(it)
        }

        chatViewModel.msgStateLiveData.observe(this@ChatActivity) {
            // The row is found by oldMsgId because a state update can carry a new id.
            // replaceItemModel re-keys the map so later lookups by the new id still find the row.
            val itemModel = chatItemModelUtil.getItemModel(it.oldMsgId)
            if (itemModel is BaseChatItemModel<*>) {
                itemModel.chatData.msgStatus = it.state
                itemModel.chatData.msgId = it.msgId
                if (it.oldMsgId != it.msgId) {
                    chatItemModelUtil.replaceItemModel(it.oldMsgId, it.msgId)
                }
                itemModel.setMsgState(it)
            }
        }

        chatViewModel.sendMsg.observe(this@ChatActivity) {
            // Sends for another partner are ignored. A message whose id already has a row, for
            // example a resend, replaces that row, and any other message is appended.
            if (it.chatWith != (args?.chatWith ?: "")) {
                return@observe
            }

            val itemModel = chatItemModelUtil.getItemModel(it.msgId)
            val adapterCementModel = chatItemModelUtil.getAdapterCementModel(it)
            if (adapterCementModel != null) {
                if (itemModel == null) {
                    adapter.addModel(adapter.itemCount, adapterCementModel)
                } else {
                    adapter.replaceModel(adapterCementModel, itemModel)
                }

                scrollBottom()
            }
        }

        chatViewModel.receiveMsg.observe(this@ChatActivity) {
            // 收的不是当前聊天的消息
            if (it.from != (args?.chatWith ?: "")) {
                return@observe
            }

            // A message id that already has a row is dropped, so a repeated delivery does not add
            // a second row.
            val itemModel = chatItemModelUtil.getItemModel(it.msgId)
            if (itemModel != null) {
                return@observe
            }

            val adapterCementModel = chatItemModelUtil.getAdapterCementModel(it)
            if (adapterCementModel != null) {
                adapter.addModel(adapter.itemCount, adapterCementModel)
            }

            // Auto-scrolls only when the user is near the bottom, so someone reading older history
            // is not pulled down.
            if (!isScrollMoreThanOneScreen()) {
                scrollBottom()
            }
        }

        chatViewModel.chatListResult.observe(this@ChatActivity) {
            if (it.loadMoreList.isNotEmpty()) {
                // Only the first message's partner is checked. An empty page skips the check and
                // still updates hasMore and isLoadMore.
                if (it.loadMoreList[0].chatWith != (args?.chatWith ?: "")) {
                    return@observe
                }
            }

            // Resets the util's previous-message time before this page is converted, since the
            // page is built separately from the rows already shown.
            chatItemModelUtil.setPreMsgTime(0)
            val list: ArrayList<CementModel<*>> = arrayListOf()
            for (baseMessage in it.loadMoreList) {
                chatItemModelUtil.getAdapterCementModel(baseMessage)?.let {
                    list.add(it)
                }
            }

            this@ChatActivity.hasMore = it.hasMoreData
            this@ChatActivity.isLoadMore = false

            // A paged load inserts the older messages above the current first row and does not
            // scroll, so the reader stays where they were.
            if (chatViewModel.loadMore) {
                val oldChatModel = this@ChatActivity.adapter.models[0]
                adapter.insertModelsBefore(list, oldChatModel)
            } else {
                // The first load replaces the empty list. If rows already exist, for example a
                // message sent before the history arrived, the page goes above them. Both cases
                // then jump to the newest message.
                if (adapter.itemCount <= 0) {
                    adapter.replaceAllModels(list)
                } else {
                    val oldChatModel = this@ChatActivity.adapter.models[0]
                    adapter.insertModelsBefore(list, oldChatModel)
                }
                scrollBottom()
            }

            // The item animator is installed on a later main-loop turn, after this batch has been
            // applied.
            binding.recyclerView.post {
                binding.recyclerView.itemAnimator = DefaultItemAnimator()
            }
        }

        chatViewModel.userInfoLiveData.observe(this@ChatActivity) {
            refreshUserInfo(it)
        }

        // Removes both the row and its map entry, so a later message reusing the id is treated as
        // new.
        chatViewModel.deleteMsgResult.observe(this@ChatActivity) { msgId ->
            chatItemModelUtil.getItemModel(msgId)?.let {
                adapter.removeModel(it)
                chatItemModelUtil.removeItemModel(msgId)
            }
        }
    }

    private fun initData() {
        // Shows the partner id as the title until userInfoLiveData delivers a user, after which
        // refreshUserInfo shows the name. A null user leaves the title unchanged.
        setTitle(args?.chatWith)
        chatViewModel.getChatList("")
        chatViewModel.loadUserInfo()
    }

    private fun refreshUserInfo(dbUser: DBUser?) {
        dbUser?.let { setTitle(dbUser.name) }
    }

    private fun isScrollMoreThanOneScreen(): Boolean {
        val lastItemPosition = layoutManager.findLastVisibleItemPosition()
        // Example: with 20 rows and row 14 last visible, 14 < 16 is true and no auto-scroll
        // happens. With row 17 last visible, the check is false and the list scrolls down.
        return lastItemPosition < adapter.itemCount - 4
    }

    private fun scrollBottom() {
        val itemCount = adapter.itemCount
        layoutManager.scrollToPosition(itemCount - 1)
    }

    private fun send() {
        val text = binding.textInput.text.toString()
        // Only an empty field is ignored. Whitespace-only text is still sent.
        if (text.isEmpty()) {
            return
        }

        // The field is cleared before sending, so the draft saved in onPause no longer holds the
        // sent text.
        binding.textInput.setText("")
        val textMessage = TextMessage()
        textMessage.apply {
            this.text = text
            from = AccountManager.getUid()
            // Item type 0 marks text here, while the image path uses 10001. chatWith copies the
            // recipient so the observers' partner checks match.
            itemType = 0
            to = args?.chatWith ?: ""
            chatWith = to
        }

        chatViewModel.sendTextMsg(textMessage)
    }

    private fun showActionDialog(first: BaseMessage) {
        // The chosen entry is looked up by its label, so the labels in this list and in the when
        // branches must stay identical.
        val items = arrayListOf("删除消息")
        if (first is TextMessage) {
            items.add("复制文字")
        }

        AlertDialog.Builder(this)
            .setTitle("操作")
            .setItems(items.toTypedArray()) { dialog, which2 ->
                when (items[which2]) {
                    "删除消息" -> {
                        chatViewModel.deleteMsg(first.chatWith, first.msgId)
                    }
                    "复制文字" -> {
                        val msg = first as TextMessage
                        UIUtils.copy(null, msg.text)
                        Toaster.show("已复制到粘贴板")
                    }
                    "举报消息" -> {
                        Toaster.show("已举报")
                    }
                }
            }.show()
    }

    /**
     * Delivered on the main thread. Only messages from the current partner are forwarded, and the
     * receiveMsg observer checks the sender again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(messageEvent: IMMessageEvent) {
        for (message in messageEvent.messages) {
            if (message.from == args?.chatWith) {
                chatViewModel.onReceiveMsg(message)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the unsent text as a draft on each pause, then posts a change event with code 1
        // and the partner id.
        chatViewModel.onPause(binding.textInput.text.toString())
        EventBus.getDefault().post(IMDBChangeEvent(1, args?.chatWith ?: ""))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        //注意，这里的registerForActivityResult需要在activity初始化时运行，不能放到activity结果回调中，否则找不到这个launch
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The picker runs in single mode, so the first selected item is the only one used.
            when (it.resultCode) {
                Activity.RESULT_OK -> {//普通选择图片的结果
                    val selectList = PictureSelector.obtainSelectorList(it.data)
                    (selectList[0] as LocalMedia).let { media ->
                        val originPath = media.getAvailablePath()
                        val imageMessage = ImageMessage()
                        imageMessage.localFile = originPath
                        imageMessage.width = media.width.toDouble()
                        imageMessage.height = media.height.toDouble()
                        imageMessage.from = AccountManager.getUid()
                        // 10001 is the image item type, in contrast to 0 for text.
                        imageMessage.itemType = 10001
                        imageMessage.to = args?.chatWith ?: ""
                        imageMessage.chatWith = imageMessage.to
                        chatViewModel.sendImageMsg(imageMessage)
                    }
                }
                Activity.RESULT_CANCELED -> {//取消图片选择
                    Log.i("chat_debug", "onActivityResult PictureSelector Cancel")
                }
            }
        }
    }
}

/**
 * Stores args under T's class string, which ChatActivity reads back in onCreate and onNewIntent.
 * With a null receiver no activity is started.
 */
inline fun <reified T> Activity?.startChatActivity(args: Args? = null) {
    val intent = Intent(this, T::class.java)
    args?.let {
        val b = Bundle()
        b.putParcelable(T::class.java.toString(), it)
        intent.putExtras(b)
    }
    this?.startActivity(intent)
}
