/*
 * Image style values that AppConfigManager stores as JSON and returns.
 */
package com.factory.framework.domain

data class AllConfig(
    val imgBigStyle: String,
    val imgMediumStyle: String,
    val imgSmallStyle: String
)
