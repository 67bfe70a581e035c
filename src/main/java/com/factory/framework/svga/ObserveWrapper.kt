/*
 * Connects an AndroidX lifecycle to an OnLifecycleEventObserver without keeping that observer
 * alive. The observer is held weakly. On ON_DESTROY the wrapper forwards to onDestroy if the
 * observer still exists, then unregisters itself from the owner.
 */
package com.factory.framework.svga

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.cosmos.mdlog.MDLog

import java.lang.ref.WeakReference

class ObserveWrapper(var owner: LifecycleOwner, observer: OnLifecycleEventObserver) :
    LifecycleObserver {

    private var observeRef: WeakReference<OnLifecycleEventObserver> = WeakReference(observer)

    init {
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyEvent() {
        MDLog.d("lclc_", "${hashCode()} ::: ObserveWrapper onDestroyEvent:${observeRef.get()}")
        observeRef.get()?.onDestroy()
        detachObserve()
    }

    fun detachObserve() {
        owner.lifecycle.removeObserver(this)
    }
}
