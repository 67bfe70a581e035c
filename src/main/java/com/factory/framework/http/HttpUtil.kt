/*
 * Starts network requests whose results arrive wrapped in BaseResponse, passing each through
 * Rxo.transferIou so the payload is unwrapped, errors go through HttpErrorFunc, and work runs on
 * the io scheduler while results arrive on the main thread. Requests can run alone, be zipped
 * pairwise into a combined value or a two-item list, or be chained so the second starts after the
 * first emits.
 */
package com.factory.framework.http

import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.handler.XObserver
import com.factory.framework.http.handler.XObserverImp
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

object HttpUtil {

    /**
     * 一个接口
     */
    @JvmStatic
    fun <T : Any> requestApi(
        observable: Observable<BaseResponse<T>>,
        observer: XObserver<T>
    ) {
        observable.compose(Rxo.transferIou()).subscribe(observer)
    }

    /**
     * 两个接口，BiFunction 合并
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <P1 : Any, P2 : Any, RESULT : Any> zipApi(
        input1: Observable<BaseResponse<P1>>,
        input2: Observable<BaseResponse<P2>>,
        bif: BiFunction<P1, P2, RESULT>
    ) {
        // This variant takes no observer, so it subscribes a new XObserverImp, cast to the
        // XObserver type.
        val observer: XObserver<RESULT> =
            XObserverImp<RESULT>() as XObserver<RESULT>
        Observable.zip(
            input1.compose(Rxo.transferIou()),
            input2.compose(Rxo.transferIou()),
            bif
        ).subscribe(observer)
    }

    /**
     * 两个接口，List
     */
    @JvmStatic
    fun <P1 : Any, P2 : Any> zipApi(
        input1: Observable<BaseResponse<P1>>,
        input2: Observable<BaseResponse<P2>>,
        observer: XObserver<in List<Any>>
    ) {
        // zip pairs the emissions of both sources, and an error from either one ends the combined
        // stream.
        Observable.zip(
            input1.compose(Rxo.transferIou()),
            input2.compose(Rxo.transferIou()),
            MergeBiFunction()
        ).subscribe(observer)
    }

    /**
     * 两个接口，链式调用
     */
    @JvmStatic
    fun <P1 : Any, P2 : Any> flatApi(
        input1: Observable<BaseResponse<P1>>,
        input2: Observable<BaseResponse<P2>>,
        observer: XObserver<P2>
    ) {
        input1.compose(Rxo.transferIou())
            .flatMap {
                // The first call's payload is ignored: input2 is subscribed only after input1
                // emits, and only P2 reaches the observer.
                input2.compose(Rxo.transferIou())
            }.subscribe(observer)
    }
}
