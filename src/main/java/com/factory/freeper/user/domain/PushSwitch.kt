/*
 * Pairs one push type name with its integer switch value.
 */
package com.factory.freeper.user.domain

data class PushSwitch(
    val type: String,
    val pushSwitch: Int
)
