/*
 * Login result as parsed by Gson: the user profile, the session id and an optional chat token.
 */
package com.factory.freeper.account.domain

import com.google.gson.annotations.SerializedName

data class AccountUserInfo(

    @SerializedName("user") var user: UserInfo,
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("huanXinImToken") val huanXinImToken: String?,

    )
