/*
 * The callback that ObserveWrapper invokes when the observed lifecycle reaches ON_DESTROY.
 */
package com.factory.framework.svga

interface OnLifecycleEventObserver {

    /**
     * 页面销毁时，强制停止动画和回收
     */
    fun onDestroy()
}
