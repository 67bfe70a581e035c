/*
 * Sends route strings to handlers registered per host. register stores an IRouterCall under a key.
 * gotoX parses the string, checks its scheme against GotoKeys.SCHEMA and looks up the host. It
 * then copies every query parameter into a Bundle as a string and calls the handler with the
 * activity. A host with no registered handler gets an upgrade toast instead.
 */
package com.factory.framework.router

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import com.cosmos.mdlog.MDLog
import com.factory.framework.AppFrameWork
import com.factory.mmutil.toast.Toaster

import java.util.HashMap

object ModuleRouter {

    /**
     * Keyed by URI host; registering the same key again replaces the earlier handler.
     */
    private val routerMap: HashMap<String, IRouterCall> = HashMap()

    fun register(key: String, call: IRouterCall) {
        routerMap.put(key, call)
    }

    @JvmStatic
    fun gotoX(
        gotoConfig: String?
    ) {
        if (gotoConfig.isNullOrEmpty()) return
        gotoX(AppFrameWork.getCurrentActivity(), gotoConfig)
    }

    /**
     * 跳转到指定功能模块，需要参考配置 GotoKeys
     *
     * @param activity
     * @param gotoConfig 跳转参数
     */
    @JvmStatic
    fun gotoX(activity: Activity?,
              gotoConfig: String?
    ) {
        if (gotoConfig.isNullOrEmpty()) return
        // A finishing activity is rejected so that handlers never start screens from a page that
        // is closing.
        if (null == activity || activity.isFinishing) {
            MDLog.e("FRAMEWORK", "gotoX: error, activity error")
            return
        }
        val uri: Uri? = Uri.parse(gotoConfig)
        if (uri != null && GotoKeys.SCHEMA.equals(uri.scheme)) {
            val host: String? = uri.host
            val call: IRouterCall = routerMap[host] ?: run {
                Toaster.show("当前版本不支持，请升级")
                return
            }
            val queryParamsKey: Set<String> = uri.queryParameterNames
            val params: Bundle = Bundle()
            queryParamsKey.forEach {
                params.putString(it, uri.getQueryParameter(it))
            }
            call.call(activity, params)
        } else {
            MDLog.e("FRAMEWORK", "gotoX: error, uri:$uri")
        }
    }


}
