package com.factory.framework.http

import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.handler.XObserver
import io.reactivex.rxjava3.core.Observable

/**
 * Sends this request as [HttpUtil.requestApi] does: the response is unwrapped to its data, the
 * call runs on io and the observer hears the result on the main thread.
 */
fun <T : Any> Observable<BaseResponse<T>>.requestApi(observer: XObserver<T>) {
    HttpUtil.requestApi(this, observer)
}
