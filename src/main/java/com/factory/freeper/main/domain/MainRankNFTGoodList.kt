/*
 * Holds scored NFT goods entries for the main ranking section.
 */
package com.factory.freeper.main.domain

data class MainRankNFTGoodList(
    val ranks: List<MainNFTGoodItem>
)
