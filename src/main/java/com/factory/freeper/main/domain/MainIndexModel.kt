/*
 * Pairs a type string with an untyped payload that callers interpret by type.
 */
package com.factory.freeper.main.domain

data class MainIndexModel(
    val type: String,
    val obj: Any
)
