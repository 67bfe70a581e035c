/*
 * Gson-mapped list page with a has_next flag; list stays null when absent.
 */
package com.factory.framework.http.data

import com.google.gson.annotations.SerializedName

class CommonList<T> {
    @SerializedName("has_next")
    var isHasNext: Boolean = false

    @SerializedName("list")
    var list: List<T>? = null
}
