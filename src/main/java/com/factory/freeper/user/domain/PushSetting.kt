/*
 * Holds five nullable integer push flags, each null unless given.
 */
package com.factory.freeper.user.domain

data class PushSetting(
    var likePush: Int? = null,
    var commentPush: Int? = null,
    var systemPush: Int? = null,
    var markPush: Int? = null,
    var pointPush: Int? = null
)
