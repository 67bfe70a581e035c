/*
 * One K-line sample that pairs a Long time with a Long points value.
 */
package com.factory.freeper.digital.domain

data class KLine(
    val time: Long,
    val points: Long
)
