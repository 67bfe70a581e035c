/*
 * Plain immutable pair of a classification id and its name.
 */
package com.factory.freeper.digital.domain

data class DigitalType(
    val classificationId: String,
    val classificationName: String
)
