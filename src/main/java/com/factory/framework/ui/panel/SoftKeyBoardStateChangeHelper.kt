/*
 * Watches the activity window's visible height on each global layout and tells the listener when
 * the keyboard opens or closes, along with the height change. It must be built after the window
 * has a decor view, and release must be called to detach the layout listener.
 */
package com.factory.framework.ui.panel

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

//Activity键盘面板状态监听
class SoftKeyBoardStateChangeHelper(var activity: Activity,var listener: OnSoftKeyBoardChangeListener) {

    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    init {
        val decorView = activity.window.decorView
        val rect = Rect()
        // 获取到软件盘弹出之前view的可视区域
        decorView.getWindowVisibleDisplayFrame(rect)
        // Baseline height before any keyboard is shown, updated after each layout pass.
        var rootViewVisibleHeight = rect.height()
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            decorView.getWindowVisibleDisplayFrame(rect)
            val r = rect.height()
            // If the window had no visible height at construction, the first layout only records a
            // baseline.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = r
                return@OnGlobalLayoutListener
            }

            //可视区域高度未变化
            if (rootViewVisibleHeight == r) {
                return@OnGlobalLayoutListener
            }

            // 弹出键盘
            if (rootViewVisibleHeight - r > 200) {
                this.listener.onKeyBoardStateChange(true, rootViewVisibleHeight - r)
                rootViewVisibleHeight = r
                return@OnGlobalLayoutListener
            }

            //关闭键盘
            if (r - rootViewVisibleHeight > 200) {
                this.listener.onKeyBoardStateChange(false, r - rootViewVisibleHeight)
                rootViewVisibleHeight = r
                return@OnGlobalLayoutListener
            }

            // Changes of 200 pixels or less only move the baseline and send no event.
            rootViewVisibleHeight = r
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun release() {
        // Removal needs the same listener instance that was added in init.
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
