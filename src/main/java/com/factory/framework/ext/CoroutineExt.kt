package com.factory.framework.ext

import com.factory.framework.jetpack.GlobalCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * launch with [GlobalCoroutineExceptionHandler], so an uncaught failure is reported instead of
 * crashing the worker thread.
 */
fun CoroutineScope.launchX(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context + GlobalCoroutineExceptionHandler, block = block)
