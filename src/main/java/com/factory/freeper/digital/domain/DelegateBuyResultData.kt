/*
 * Combines a points value, one CommissionBuyInfo, and a list of DigitalData items.
 */
package com.factory.freeper.digital.domain

data class DelegateBuyResultData(
    val points: Long,
    val commissionBuyInfo: CommissionBuyInfo,
    val dealGoods: List<DigitalData>
)
