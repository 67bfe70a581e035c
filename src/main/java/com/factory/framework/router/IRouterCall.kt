package com.factory.framework.router

import android.app.Activity
import android.os.Bundle

/**
 * One handler per URI host. params holds that URI's query values as strings.
 */
interface IRouterCall {

    /**
     * 模块跳转
     * @param activity  当前 activity
     * @param params    跳转参数
     */
    fun call(activity: Activity, params: Bundle?)
}
