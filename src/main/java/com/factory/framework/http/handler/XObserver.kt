/*
 * Base Rx observer for HTTP calls. Each item goes to onSuccess. Errors are first reported to the
 * app-wide error processor and logged, then passed to onFailed, which shows the message as a toast
 * when toast is true.
 */
package com.factory.framework.http.handler

import com.cosmos.mdlog.MDLog
import com.factory.framework.AppFrameWork
import com.factory.framework.http.AutoDisposable
import com.factory.framework.http.addTo
import com.factory.mmutil.toast.Toaster

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

abstract class XObserver<T : Any>(
    private var toast: Boolean = true
) : Observer<T> {

    var autoDisposable: AutoDisposable? = null

    override fun onSubscribe(d: Disposable) {
        // The Disposable is tracked only if autoDisposable is set before subscribing.
        autoDisposable?.also { d.addTo(it) }
    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        AppFrameWork.errorProcessor.onError(e)
        MDLog.printErrStackTrace("FactoryHttp", e)
        onFailed(e)
    }

    abstract fun onSuccess(data: T)

    open fun onFailed(e: Throwable) {
        if (toast) {
            Toaster.show(e.message)
        }
    }

}
