package com.factory.framework.http.data

import com.google.gson.annotations.SerializedName

/**
 * 错误交互命令
 */
data class ErrorCommand(
    val action: String = "",//交互行为
    val message: String = "",
    @SerializedName("rich_message")
    val richMessage: String = "",
    @SerializedName("dialog_append") val dialog: ErrorDialog? = null
)
