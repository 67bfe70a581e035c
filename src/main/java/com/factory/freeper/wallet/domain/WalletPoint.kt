package com.factory.freeper.wallet.domain

/**
 * 钱包界面的点数, as /v1/wallet/get answers it.
 */
data class WalletPoint(
    val points: Long
)
