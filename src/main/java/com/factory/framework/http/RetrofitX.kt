/*
 * Holds the Retrofit instance and its IApiService, both built by initRetrofit from a base URL.
 * initRetrofit must run before apiService or getApi, because both read lateinit fields and throw
 * UninitializedPropertyAccessException otherwise.
 */
package com.factory.framework.http

import com.factory.framework.http.api.IApiService
import com.factory.mmutil.app.AppContext
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 初始化API框架
 */
object RetrofitX {

    private lateinit var apiRetrofit: Retrofit
    private lateinit var apiService: IApiService

    fun initRetrofit(apiBaseUrl: String) {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(ParamsInterceptor())
        // Body logging is added only in debuggable builds. It sits after ParamsInterceptor, so the
        // logs show the added headers and the rewritten JSON body.
        if (AppContext.DEBUGGABLE) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        // Connect and write time out after 8 seconds; the read timeout stays at the OkHttp
        // default.
        val okhttpClient = builder
            .connectTimeout(8, TimeUnit.SECONDS)
            .writeTimeout(8, TimeUnit.SECONDS)
            .build()
        val retrofit: Retrofit = Retrofit.Builder()
            .client(okhttpClient)
            .addConverterFactory(GsonConverterFactory.create(initGson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(apiBaseUrl)
            .build()
        this.apiRetrofit = retrofit
        this.apiService = this.apiRetrofit.create(IApiService::class.java)
    }

    @JvmStatic
    fun apiService(): IApiService = this.apiService

    @JvmStatic
    fun <T> getApi(clazz: Class<T>): T = this.apiRetrofit.create(clazz)

    private fun initGson(): Gson {
        return GsonBuilder().create()
    }

}
