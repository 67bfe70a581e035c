/*
 * Retrofit service declaring two POST endpoints whose replies arrive as RxJava Observables of
 * BaseResponse.
 */
package com.factory.framework.http.api

import com.factory.framework.domain.AllConfig
import com.factory.framework.http.data.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.POST

/**
 * Neither call sends a request body, and startup's payload is typed Any.
 */
interface IApiService : BaseApiService {

    /**
     * 应用启动接口
     */
    @POST("/v1/user/startup")
    fun startup(): Observable<BaseResponse<Any>>

    /**
     * 获取App所有配置
     * */
    @POST("/index/config")
    fun getAppConfig(): Observable<BaseResponse<AllConfig>>

}
