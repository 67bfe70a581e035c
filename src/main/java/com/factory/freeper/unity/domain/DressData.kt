/*
 * Describes one dress item: its id, type, icon reference and a mutable local-selection flag.
 */
package com.factory.freeper.unity.domain

data class DressData(
    val id: String,
    val type: String,
    val icon: String,
    var isLocalSelect: Boolean = false
)
