package com.factory.freeper.digital.domain

/**
 * 积分抽奖 - 抽奖结果
 */
data class PointRaffleResult(
    val points: Long,
    val raffleResults: List<DigitalData>,
)
