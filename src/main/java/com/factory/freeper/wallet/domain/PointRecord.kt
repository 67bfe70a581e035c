package com.factory.freeper.wallet.domain

/**
 * 钱包中的记录: one points change, as /v1/wallet/points/record lists it.
 */
data class PointRecord(
    val action: String,//变动说明
    val actionTimeMillis: Long,//变动时间
    val points: Long//点数，正数为收入
)
