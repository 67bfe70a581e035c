/*
 * Immutable record that ties a goods id, type and points count to its NFTGoods.
 */
package com.factory.freeper.digital.domain

data class DigitalListItem(
    val classificationId: String,
    val goodsId: String,
    val type: String,
    val points: Long,
    val nftGoods: NFTGoods
)
