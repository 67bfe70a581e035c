/*
 * Coroutine exception handler that posts uncaught exceptions to the main thread. There it logs
 * them and rethrows them only in debuggable builds.
 */
package com.factory.framework.jetpack

import com.cosmos.mdlog.MDLog
import com.factory.mmutil.app.AppContext
import com.factory.mmutil.task.MainThreadExecutor

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 全局异常处理
 */
object GlobalCoroutineExceptionHandler : CoroutineExceptionHandler {

    override val key: CoroutineContext.Key<*>
        get() = CoroutineExceptionHandler.Key

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        //抛到主线程抛出异常
        MainThreadExecutor.post {
            MDLog.printErrStackTrace("FactoryUtil", exception)
            if (AppContext.DEBUGGABLE) {
                // Rethrowing on the main thread makes failures surface loudly in debug builds.
                // Release builds only log.
                throw exception
            }
        }
    }

}
