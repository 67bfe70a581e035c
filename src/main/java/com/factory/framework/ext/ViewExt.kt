package com.factory.framework.ext

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.factory.framework.utils.UIUtils

/**
 * Clicks on the same view closer together than this are dropped.
 */
private const val SAFE_CLICK_INTERVAL = 500L

/**
 * Click listener that ignores a second tap within [SAFE_CLICK_INTERVAL] ms, so a double tap does
 * not open a page or send a request twice.
 */
fun View.setSafeOnClickListener(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < SAFE_CLICK_INTERVAL) return@setOnClickListener
        lastClick = now
        action(v)
    }
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

/**
 * VISIBLE when [visible], otherwise GONE.
 */
fun View.beVisibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * GONE when [gone], otherwise VISIBLE.
 */
fun View.beGoneIf(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * dp to whole pixels.
 */
val Int.dp: Int
    get() = UIUtils.getPixels(this.toFloat())

val Int.getDp: Int
    get() = UIUtils.getPixels(this.toFloat())

@JvmName("intGetDp")
fun Int.getDp(): Int = UIUtils.getPixels(this.toFloat())

@JvmName("dpToPx")
fun getDp(dp: Int): Int = UIUtils.getPixels(dp.toFloat())

/**
 * dp to pixels, unrounded.
 */
fun Int.getDpFloat(): Float = this * UIUtils.getScreenDensity()

/**
 * Calls [onChange] with the new text after every change.
 */
fun TextView.onTextChangeListener(onChange: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            onChange(s?.toString() ?: "")
        }
    })
}
