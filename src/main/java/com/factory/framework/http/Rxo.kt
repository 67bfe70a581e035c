/*
 * Supplies ObservableTransformers for compose. iou moves subscription to the io scheduler and
 * delivery to the main thread. transfer unwraps each BaseResponse with DataTransFuc and routes
 * errors into HttpErrorFunc, and transferIou does both.
 */
package com.factory.framework.http

import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.handler.DataTransFuc
import com.factory.framework.http.handler.HttpErrorFunc
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * RxJava 帮助方法
 */
object Rxo {

    /**
     * io 线程订阅，主线程观察
     */
    @JvmStatic
    fun <T : Any> iou(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    @JvmStatic
    fun <T : Any> transfer(): ObservableTransformer<BaseResponse<T>, T> {
        return ObservableTransformer { o: Observable<BaseResponse<T>> ->
            o.map(DataTransFuc())
                .onErrorResumeNext(HttpErrorFunc())
        }
    }

    @JvmStatic
    fun <T : Any> transferIou(): ObservableTransformer<BaseResponse<T>, T> {
        // observeOn comes last, so every downstream operator and the observer run on the main
        // thread, while the upstream request runs on io.
        return ObservableTransformer { o: Observable<BaseResponse<T>> ->
            o.map(DataTransFuc())
                .onErrorResumeNext(HttpErrorFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
