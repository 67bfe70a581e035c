/*
 * Pairs an NFT goods item with a score used in rankings.
 */
package com.factory.freeper.main.domain

import com.factory.freeper.digital.domain.NFTGoods

data class MainNFTGoodItem(
    val score: Long,
    val goods: NFTGoods
)
