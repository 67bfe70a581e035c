package com.factory.freeper.main.domain

/**
 * User points ranking of the home page ("userRank" model); entries in rank order.
 */
data class RankUserDataList(
    val ranks: List<PointUser>
)
