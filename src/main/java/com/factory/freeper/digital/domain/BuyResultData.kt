/*
 * Groups a Long points value with one DigitalData item as a single immutable result.
 */
package com.factory.freeper.digital.domain

data class BuyResultData(
    val points: Long,
    val nftGoods: DigitalData
)
