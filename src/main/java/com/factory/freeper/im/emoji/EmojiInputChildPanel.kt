/*
 * A child panel that shows the emoji grid seven columns wide, together with a delete button, and
 * forwards user actions to callback. Each constructor builds the adapter and hooks its clicks
 * before inflating the layout and calling initView. initView must run after inflation because it
 * looks up views from that layout. Emoji taps reach callback.onSelect with the emoji string, and
 * delete taps reach onDelete.
 */
package com.factory.freeper.im.emoji

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.factory.framework.ui.panel.BaseChildPanel
import com.factory.freeper.R

class EmojiInputChildPanel : BaseChildPanel {
    interface EmojiInputCallback {
        fun onDelete()
        fun onSendClick()
        fun onSelect(emoji: String)
    }

    companion object {
        const val COUNT = 7
    }

    private var recyclerView: RecyclerView? = null

    private var ivDelete: ImageView? = null


    private var emojiAdapter: EmojiAdapter? = null

    /**
     * This is read at click time, so it can be set after construction. While it is null, taps do
     * nothing.
     */
    var callback: EmojiInputCallback? = null

    constructor(context: Context) : super(context) {
        emojiAdapter = EmojiAdapter()
        emojiAdapter?.onItemClickListener = {
            callback?.onSelect(it)
        }
        inflate(context, R.layout.layout_input_emoji, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        emojiAdapter = EmojiAdapter()
        emojiAdapter?.onItemClickListener = {
            callback?.onSelect(it)
        }
        inflate(context, R.layout.layout_input_emoji, this)
        initView()
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        emojiAdapter = EmojiAdapter()
        emojiAdapter?.onItemClickListener = {
            callback?.onSelect(it)
        }
        inflate(context, R.layout.layout_input_emoji, this)
        initView()
    }

    override fun onShow() {
        super.onShow()
        // Each time the panel is shown, the grid scrolls back to its first emoji row.
        recyclerView?.scrollToPosition(0)
    }


    private fun initView() {
        recyclerView = findViewById(R.id.recycler_view)
        ivDelete = findViewById(R.id.iv_delete)
        ivDelete?.setOnClickListener {
            callback?.onDelete()
        }
        recyclerView?.layoutManager = GridLayoutManager(context, COUNT)
        recyclerView?.adapter = emojiAdapter
    }

    override fun initLoad() {

    }

}
