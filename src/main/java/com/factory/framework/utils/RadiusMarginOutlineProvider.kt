/*
 * Clips a view to a rounded rectangle inset by the given vertical and horizontal margins, plus one
 * extra pixel on each side.
 */
package com.factory.framework.utils

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RadiusMarginOutlineProvider(val vMargin: Int, val hMargin: Int, val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        view?.let {
            // For a 100-wide view with hMargin 10, the left edge is 11 and the right edge is 89.
            val rect = Rect(hMargin + 0 + 1, vMargin + 1, view.width - hMargin - 1, view.height - vMargin - 1)
            outline!!.setRoundRect(rect, radius)
        }
    }
}
