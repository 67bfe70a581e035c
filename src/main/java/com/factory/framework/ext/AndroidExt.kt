/*
 * Both extensions round a view by setting a radius outline provider and clipping to it.
 */
package com.factory.framework.ext

import android.view.View
import com.factory.framework.utils.RadiusMarginOutlineProvider
import com.factory.framework.utils.RadiusOutlineProvider

fun View.setRadius(radius: Float){
    outlineProvider = RadiusOutlineProvider(radius)
    // Without this, the view's content is not cut to the outline.
    clipToOutline = true
}

fun View.setSurfaceRadius(vMargin: Int,hMargin:Int, radius: Float){
    this.outlineProvider = RadiusMarginOutlineProvider(vMargin,hMargin , radius)
    this.clipToOutline = true
}
