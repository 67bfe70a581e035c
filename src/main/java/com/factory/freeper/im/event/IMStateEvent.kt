/*
 * Carries a single integer state value as an event.
 */
package com.factory.freeper.im.event

data class IMStateEvent(
    val state:Int,
)
