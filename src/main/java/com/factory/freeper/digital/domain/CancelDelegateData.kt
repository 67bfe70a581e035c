/*
 * Wraps a single Long points value in an immutable data class with value equality.
 */
package com.factory.freeper.digital.domain

data class CancelDelegateData(
    val points: Long
)
