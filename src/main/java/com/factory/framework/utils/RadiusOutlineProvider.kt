/*
 * Clips a view to a rounded rectangle covering its full current bounds, using the same radius for
 * every corner.
 */
package com.factory.framework.utils

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

//圆角
class RadiusOutlineProvider(val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        view?.let {
            val rect = Rect(0, 0, view.width, view.height)
            // The outline is force-unwrapped, so a null outline with a non-null view throws.
            outline!!.setRoundRect(rect, radius)
        }
    }
}
