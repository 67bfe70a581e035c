/*
 * Gson-mapped ranking page whose entries arrive under ranks, with has_next flagging more.
 */
package com.factory.framework.http.data

import com.google.gson.annotations.SerializedName

class CommonRankList<T> {
    @SerializedName("has_next")
    var isHasNext: Boolean = false

    @SerializedName("ranks")
    var ranks: List<T>? = null
}
