/*
 * Extension that lets a Disposable register itself with an AutoDisposable inside a call chain.
 */
package com.factory.framework.http

import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.addTo(autoDisposable: AutoDisposable) = autoDisposable.add(this)
