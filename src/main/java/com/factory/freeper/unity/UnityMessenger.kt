/*
 * Sends fixed JSON type messages to the receiveNativeMessage method of the Unity object named
 * Avatar, logging each one first.
 */
package com.factory.freeper.unity

import android.util.Log
import com.unity3d.player.UnityPlayer

object UnityMessenger {

    const val TYPE_HAIR_COLOR = "{\"type\":1001}"
    const val TYPE_HAIR_SHAPE = "{\"type\":1002}"
    const val TYPE_CLOTH = "{\"type\":1003}"

    fun sendMessageToUnity(message: String) {
        Log.e("Unity", "发送Unity消息${message}")
        UnityPlayer.UnitySendMessage("Avatar", "receiveNativeMessage", message)
    }

}
