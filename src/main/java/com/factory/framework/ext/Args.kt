/*
 * Groups Parcelable argument types under one sealed parent, so a receiver can match every subtype
 * in an exhaustive when; @Parcelize generates each subtype's Parcel code from its
 * primary-constructor properties.
 */
package com.factory.framework.ext

import android.graphics.Point
import android.graphics.Rect
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Args : Parcelable {
    @Parcelize
    data class MainArgs(val tabPosition: Int = 1, val subPosition: String = "") : Args()

    @Parcelize
    data class UserIdArgs(val userId: String = "", val source: String = "") : Args()

    @Parcelize
    data class ChatArgs(val chatWith: String, val source: String = "") : Args()

    /**
     * initRect and paths have no defaults and must always be supplied; the var fields can still be
     * changed after construction.
     */
    @Parcelize
    data class BrowserViewArgs(
            val initRect: Rect,
            val from: String = "",
            val paths: List<String>,
            var userAvatar: String = "",
            var content: String = "",
            val mediaSize: Point = Point(0, 0),
            var showRight: Boolean = false,
            var showMore: Boolean = true,
            val index: Int = 0,
            val showSetting: Boolean = true
    ) : Args()

    @Parcelize
    data class WebViewArgs(val url: String, val isFull: Boolean = false) : Args()
}
