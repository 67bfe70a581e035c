package com.factory.freeper.feed.util

/**
 * One-shot result of an asynchronous lookup: exactly one of the two methods is called.
 */
interface ICallback<T> {
    fun onResult(result: T)

    fun onError(error: Throwable?)
}
