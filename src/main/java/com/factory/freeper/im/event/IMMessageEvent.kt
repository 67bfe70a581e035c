/*
 * Carries a list of Hyphenate EMMessage objects as one event.
 */
package com.factory.freeper.im.event

import com.hyphenate.chat.EMMessage

data class IMMessageEvent(
    val messages:List<EMMessage>,
)
