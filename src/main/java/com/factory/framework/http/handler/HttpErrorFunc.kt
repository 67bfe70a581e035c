/*
 * Fits onErrorResumeNext: it replaces any upstream error with the error mapped by
 * ExceptionHandle.handleException.
 */
package com.factory.framework.http.handler

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class HttpErrorFunc<T : Any> : Function<Throwable, Observable<T>> {

    override fun apply(throwable: Throwable): Observable<T> {
        return Observable.error<T>(ExceptionHandle.handleException(throwable))
    }
}
