/*
 * Unwraps a response envelope in an RxJava mapping step. A response that is not ok becomes an
 * ApiException carrying its ec and em.
 */
package com.factory.framework.http.handler

import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.exception.ApiException

import io.reactivex.rxjava3.functions.Function

class DataTransFuc<T : Any> : Function<BaseResponse<out T>, T> {

    @Throws(ApiException::class)
    override fun apply(response: BaseResponse<out T>): T {
        if (!response.isOk()) {
            throw ApiException(response.ec,response.em, null)
        }
        // An ok response whose data is null throws NullPointerException here.
        return response.data!!
    }
}
