package com.factory.freeper.login

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/**
 * Builds the consent line of the login screen: parts of a text (the agreement and policy names)
 * become coloured links that report their index.
 */
object RegisterUtils {

    fun getBuilder(): Builder = Builder()

    class Builder {
        private var spannable: SpannableString? = null

        /**
         * Marks the first occurrence of each of [parts] in [text] as a link in [color]; a tap calls
         * [onClick] with the index of the part in [parts].
         */
        fun click(text: String, color: Int, onClick: (Int) -> Unit, vararg parts: String): Builder {
            val ss = SpannableString(text)
            parts.forEachIndexed { index, part ->
                val start = if (part.isEmpty()) -1 else text.indexOf(part)
                if (start >= 0) {
                    val end = start + part.length
                    ss.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClick(index)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            spannable = ss
            return this
        }

        /** Shows the built text in [textView] and lets its links take taps. */
        fun clickInto(textView: TextView) {
            textView.text = spannable ?: ""
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = android.graphics.Color.TRANSPARENT
        }
    }
}
