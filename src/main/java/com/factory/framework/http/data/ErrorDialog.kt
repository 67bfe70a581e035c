/*
 * Dialog settings under ErrorCommand's dialog_append; title and right button have defaults, while
 * the left button may be null.
 */
package com.factory.framework.http.data

import com.google.gson.annotations.SerializedName

data class ErrorDialog(
    val title: String = "警告",
    @SerializedName("negate_btn_text")
    val leftBtn: String? = null, //左边按钮
    @SerializedName("sure_btn_text")
    val rightBtn: String = "确定",//右边按钮
    @SerializedName("sure_btn_action")
    val rightAction: String = ""
)
