/*
 * Gives every SVGACallback method an empty body so listeners override only what they need. By
 * default, the onLoadSuccess that takes an entity forwards to the overload without arguments.
 */
package com.factory.framework.svga

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAVideoEntity

abstract class SVGAAnimListenerAdapter : SVGACallback {

    override fun onPause() {
    }

    override fun onFinished() {

    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

    /**
     * 加载动画资源成功
     * 可随时复用
     */
    open fun onLoadSuccess(videoItem: SVGAVideoEntity) {
        onLoadSuccess()
    }

    /**
     * 加载动画资源成功
     * 可随时复用
     */
    open fun onLoadSuccess() {
    }

    open fun loadResError(msg: String) {
    }
}
