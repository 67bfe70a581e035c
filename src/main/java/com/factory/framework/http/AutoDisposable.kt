/*
 * Collects RxJava disposables and clears them when a bound Lifecycle reaches onDestroy. bindTo
 * must run before add, since it registers this observer and creates the CompositeDisposable that
 * add and onDestroy share.
 */
package com.factory.framework.http

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.NotImplementedError

class AutoDisposable : DefaultLifecycleObserver {

    private lateinit var compositeDisposable: CompositeDisposable

    fun bindTo(lifecycle: Lifecycle) {
        lifecycle.addObserver(this@AutoDisposable)
        compositeDisposable = CompositeDisposable()
    }

    fun add(disposable: Disposable) {
        // Calling add before bindTo fails here with a clear message rather than on the
        // uninitialized lateinit field.
        if (!::compositeDisposable.isInitialized) {
            throw NotImplementedError("must bind AutoDisposable to a Lifecycle first")
        }
        compositeDisposable.add(disposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // clear disposes everything added so far but leaves the container usable.
        compositeDisposable.clear()
    }
}
