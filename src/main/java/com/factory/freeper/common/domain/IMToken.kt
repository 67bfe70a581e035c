/*
 * Gson model for a token response. token is nullable.
 */
package com.factory.freeper.common.domain

import com.google.gson.annotations.SerializedName

data class IMToken(
    @SerializedName("token")
    val token: String?
)
