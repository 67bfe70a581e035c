/*
 * No-op observer for subscriptions that need only the default error handling.
 */
package com.factory.framework.http.handler

class XObserverImp<T : Any> : XObserver<T>() {

    override fun onSuccess(t: T) {
    }

}
