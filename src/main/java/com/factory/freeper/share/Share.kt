/*
 * Offers two sharing helpers: one sends a fixed plain-text message through the system share
 * chooser, the other renders a view offscreen into a bitmap at a given size. They share no state,
 * and the bitmap helper measures and lays out the view itself before drawing it.
 */
package com.factory.freeper.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R

object Share {
    /**
     * 发送文字分享
     */
    fun shareText() {
        val textIntent = Intent(Intent.ACTION_SEND)
        textIntent.putExtra(Intent.EXTRA_TEXT, "我在这里发现一个超棒的内容，快来下载吧\nhttps://app.example")
        textIntent.type = "text/plain"
        // If there is no current activity the safe call skips startActivity, so nothing is shown.
        AppFrameWork.getCurrentActivity()?.startActivity(Intent.createChooser(textIntent, "分享到"))
    }

    fun createBitmap(v: View, width: Int, height: Int): Bitmap {
        v.measure(
            View.MeasureSpec.makeMeasureSpec(
                width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                height,
                View.MeasureSpec.EXACTLY
            )
        )
        // Layout sets the view's width and height to the measured size, which createBitmap reads
        // next; exact specs of 300 by 200 give a 300x200 ARGB_8888 bitmap, and both sizes must be
        // positive or createBitmap throws.
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        c.drawColor(UIUtils.getColor(R.color.transparent))
        v.draw(c)
        return bitmap
    }

}
