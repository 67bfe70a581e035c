/*
 * Gson-mapped offset page holding list, total count and the nextOffset to request while hasNext
 * holds.
 */
package com.factory.framework.http.data

import com.google.gson.annotations.SerializedName

class CommonPage<T> {
    @SerializedName("hasNext")
    var isHasNext: Boolean = false

    @SerializedName("nextOffset")
    val nextOffset: Long = 0

    @SerializedName("total")
    var total: Long = 0

    @SerializedName("list")
    var list: List<T>? = null
}
