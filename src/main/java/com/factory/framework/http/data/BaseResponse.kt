/*
 * Gson-mapped envelope around an API payload with status code, message, optional error command and
 * slider-verification data.
 */
package com.factory.framework.http.data

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("ec")
    val ec: Int = -1,
    @SerializedName("em")
    val em: String = "WResponse==UnKnown",
    @SerializedName("object")
    val data: T? = null,//全部自定义bean外面一层包的数据
    @SerializedName("ecmd")
    val ecmd: ErrorCommand? = null,//ecmd错误交互命令
    @SerializedName("gee_verify")
    val geeVerify: String = "",//滑动验证需要的一个数据
    @SerializedName("gee_token")
    val geeToken: String = "",//滑动验证需要的一个数据
) {
    /**
     * Success means ec is 0, 2010 or 200, so the default ec of -1 counts as failure; data may
     * still be null.
     */
    fun isOk() = ec == 0 || ec == 2010 || ec == 200

}
