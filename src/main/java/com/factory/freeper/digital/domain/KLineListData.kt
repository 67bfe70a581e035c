/*
 * Single-field wrapper that holds a List of KLine samples, which may be empty.
 */
package com.factory.freeper.digital.domain

data class KLineListData(
    val klineList: List<KLine>
)
