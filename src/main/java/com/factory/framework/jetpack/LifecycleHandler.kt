/*
 * Handler tied to a LifecycleOwner. It registers itself as an observer on creation. On destroy, it
 * drops all pending work and unregisters. With a null owner, nothing is cleared automatically.
 */
package com.factory.framework.jetpack

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleHandler(
    private val lifecycleOwner: LifecycleOwner?,
    looper: Looper = Looper.getMainLooper()
) : Handler(looper), DefaultLifecycleObserver {

    init {
        // 注册监听，防止内存泄漏
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The null token removes every pending callback and message.
        removeCallbacksAndMessages(null)
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }
}
