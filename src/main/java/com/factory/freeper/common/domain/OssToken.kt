/*
 * Gson model of access credentials: key id, key secret, security token and an expiration kept as a
 * string.
 */
package com.factory.freeper.common.domain

import com.google.gson.annotations.SerializedName

data class OssToken(
    @SerializedName("accessKeyId")
    val accessKeyId: String,
    @SerializedName("accessKeySecret")
    val accessKeySecret: String,
    @SerializedName("expiration")
    val expiration: String,
    @SerializedName("securityToken")
    val securityToken: String
)
