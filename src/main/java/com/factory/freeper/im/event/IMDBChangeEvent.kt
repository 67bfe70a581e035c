/*
 * Carries an integer event code for the chatWith conversation.
 */
package com.factory.freeper.im.event

data class IMDBChangeEvent(
    val event:Int,
    val chatWith:String,//会话id
)
