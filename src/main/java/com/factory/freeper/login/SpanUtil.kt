/*
 * Appends one piece of text to a SpannableStringBuilder and styles only that piece. A color span
 * is always added, and a click span and a bold span are added when requested. Calling it
 * repeatedly on the same builder produces a string that mixes differently styled segments.
 */
package com.factory.freeper.login

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

object SpanUtil {

    /** 自定义Span使用，填充SpannableStringBuilder对象。
     * @param ssb 文本的富文本对象
     * @param text 文本内容
     * @param color 文本内容的展示颜色
     * @param bold 文本是否加粗
     * @param onClick 文本的点击事件
     */
    fun appendClickText(
        ssb: SpannableStringBuilder,
        text: String,
        color: Int,
        bold: Boolean = false,
        onClick: (() -> Unit)? = null
    ) {
        // The start offset is taken before appending. For example, if ssb holds "ab", appending
        // "cd" puts every span on 2..4.
        val length = ssb.length
        // For an empty text nothing is appended and no span is added.
        if (!TextUtils.isEmpty(text)) {
            ssb.append(text)
            // EXCLUSIVE_EXCLUSIVE keeps later appends from extending this span.
            ssb.setSpan(
                ForegroundColorSpan(color),
                length,
                ssb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            onClick?.let {
                // The click only fires when the TextView showing the text has a movement method
                // such as LinkMovementMethod.
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick.invoke()
                    }

                    // Leaving out super's call keeps the paint unchanged, so there is no underline
                    // or link color, and the ForegroundColorSpan color shows.
                    override fun updateDrawState(ds: TextPaint) {
                        //取消下划线
                    }
                }, length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (bold) {
                ssb.setSpan(StyleSpan(Typeface.BOLD), length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        }
    }
}
