/*
 * Hosts switchable child panels (an emoji panel is created at init) that take the place of the
 * soft keyboard under a chat input field. The emoji panel's callback inserts, deletes or sends
 * through the EditText bound by attachSwitchView, which also hands the switch button and field to
 * KPSwitchConflictUtil. initPanelWithKeyBoard registers a keyboard listener that sizes the spacer
 * and emoji views to the keyboard height and hides this layout while the keyboard shows. showPanel
 * adds the chosen child view on first use, shows it and hides the keyboard. The keyboard helper is
 * released on detach.
 */
package com.factory.freeper.im.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.ui.panel.CommonSwitchPanelFrameLayout
import com.factory.framework.ui.panel.IChildPanel
import com.factory.framework.ui.panel.KPSwitchConflictUtil
import com.factory.framework.ui.panel.KeyboardUtil
import com.factory.framework.ui.panel.OnSoftKeyBoardChangeListener
import com.factory.framework.ui.panel.SoftKeyBoardStateChangeHelper
import com.factory.freeper.im.emoji.EmojiInputChildPanel

class CommonInputPanel : CommonSwitchPanelFrameLayout {
    private var softKeyboardHelper: SoftKeyBoardStateChangeHelper? = null

    var sendClick: (() -> Unit)? = null

    var editText: EditText? = null
    var switchView: ImageView? = null
    // 键盘高度
    var spaceKeyboard: View? = null

    var emojiPannel: View? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * Declared above the init block because Kotlin runs initializers and init blocks in source
     * order, so this is already set when the init block assigns it to the emoji panel.
     */
    private val emojiInputCallback: EmojiInputChildPanel.EmojiInputCallback = object : EmojiInputChildPanel.EmojiInputCallback {
        override fun onSelect(emoji: String) {
            editText?.apply {
                if (text != null) {
                    // Inserts at the cursor. With a selected range the emoji goes before it, and
                    // the selected text stays.
                    text.insert(selectionStart, emoji)
                } else {
                    append(emoji)
                }
            }
        }

        override fun onDelete() {
            editText?.apply {
                // An unfocused field first gets focus and a cursor at its end, so the simulated
                // delete key removes the last character.
                if (!isFocused) {
                    requestFocus()
                    setSelection(text.length)
                }
                // Only a key-down event is sent, which deletes one character before the cursor.
                dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
        }

        override fun onSendClick() {
            sendClick?.invoke()
        }
    }

    fun initPanelWithKeyBoard(activity: Activity, spaceKeyboard: View?, emojiPannel: View) {
        this.spaceKeyboard = spaceKeyboard
        this.emojiPannel = emojiPannel
        softKeyboardHelper = SoftKeyBoardStateChangeHelper(activity, object : OnSoftKeyBoardChangeListener {

            override fun onKeyBoardStateChange(isShow: Boolean, softKeyBoardHeight: Int) {
                onKeyBoardChanged(isShow, softKeyBoardHeight)
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops keyboard-state callbacks once the view has left its window.
        softKeyboardHelper?.release()
    }
    private val mPanels = ArrayList<IChildPanel>()
    private var emojiInputChildPanel: EmojiInputChildPanel? = null
    init {
        // In layout preview no panel is created, so mPanels stays empty and showPanel does
        // nothing.
        if (!isInEditMode) {
            emojiInputChildPanel = EmojiInputChildPanel(context).apply { addPanels(this) }
        }
        emojiInputChildPanel?.callback = emojiInputCallback
    }

    /**
     * When the keyboard shows, the spacer and emoji views take its height, so a later switch to
     * the panel keeps the input bar where it was. Both casts need MarginLayoutParams from the
     * parent. On hide, only the spacer is hidden, so a panel opened by showPanel stays visible.
     */
    private fun onKeyBoardChanged(isShow: Boolean, softKeyBoardHeight: Int) {
        if (isShow) {
            spaceKeyboard?.beVisible()
            spaceKeyboard?.apply {
                (this.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.height = softKeyBoardHeight
                    this.layoutParams = it
                }
            }
            emojiPannel?.apply {
                (this.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.height = softKeyBoardHeight
                    this.layoutParams = it
                }
            }
            beGone()
        } else {
            spaceKeyboard?.beGone()
        }
        keyboradChanged?.invoke(isShow)
    }

    /**
     * Nulls and panels already added are skipped. The order of adding gives each panel its index.
     */
    fun addPanels(vararg panels: IChildPanel?) {
        for (panel in panels) {
            if (panel != null && !mPanels.contains(panel)) {
                mPanels.add(panel)
            }
        }
    }

    /**
     * 绑定panel和输入框，为输入框添加点击事件和加号表情按钮添加点击事件。
     */
    fun attachSwitchView(
            activity: Activity,
            switchView: ImageView,
            editText: EditText,
            switchListener: ((Boolean) -> Unit)? = null
    ) {
        this.editText = editText
        this.switchView = switchView
        KPSwitchConflictUtil.attach(activity, this, switchView, editText, object : KPSwitchConflictUtil.SwitchClickListener {
            override fun onClickSwitch(switchToPanel: Boolean) {
                // 选择了表情
                if (switchToPanel) {
                    showPanel()
                }
                switchListener?.invoke(switchToPanel)
            }

            override fun onBeforeClick(): Boolean {
                return true
            }
        })
    }

    private var currentIndex: Int = 0
    var keyboradChanged: ((Boolean) -> Unit)? = null// show, hide
    fun showPanel() {
        showPanel(currentIndex)
    }

    private fun showPanel(pIndex: Int) {
        // The spacer is hidden first so the panel, not an empty gap, fills the keyboard's space.
        spaceKeyboard?.beGone()
        var panel = getCurrentPanel(pIndex)
        if (panel == null || panel.rootView == null)
            return
        // currentIndex changes only after the panel and its root view are found.
        currentIndex = pIndex
        // A root view with no parent is added once, filling this layout, and is reused afterwards.
        if (panel.rootView.parent == null) {
            var params = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            addView(panel.rootView, params)
        }
        panel.show()
        visibility = View.VISIBLE
        KeyboardUtil.hideKeyboard(editText)
    }

    /**
     * Only checks that the list is not empty, so index must lie within mPanels.
     */
    private fun getCurrentPanel(index: Int = currentIndex): IChildPanel? {
        return if (mPanels.size > 0) mPanels[index] else null
    }
}
