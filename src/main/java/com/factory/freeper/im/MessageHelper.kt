/*
 * Converts Easemob EMMessage objects into the app's BaseMessage models. convertFromPhotonIMMessage
 * picks a TextMessage or an ImageMessage by SDK message type. loadMessageCommon then copies the
 * fields every message shares: ids, parties, status, time and ext entries.
 */
package com.factory.freeper.im

import com.factory.freeper.im.domain.BaseMessage
import com.factory.freeper.im.domain.ImageMessage
import com.factory.freeper.im.domain.TextMessage
import com.factory.freeper.oss.OSSConfig
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

object MessageHelper {


    /**
     * 转化EMMessage为BaseMessage
     */
    fun convertFromPhotonIMMessage(photonIMMessage: EMMessage): BaseMessage {
        val message = when (photonIMMessage.type) {
            EMMessage.Type.TXT -> {
                val text = TextMessage()
                text.itemType = IMConstants.MSG_TEXT
                val textBody = photonIMMessage.body as EMTextMessageBody
                text.text = textBody.message
                text
            }

            EMMessage.Type.IMAGE -> {

                val image = ImageMessage()
                val imageBody = photonIMMessage.body as EMImageMessageBody
                image.itemType = IMConstants.MSG_IMAGE
                image.url = imageBody.remoteUrl

                // thumbnail holds the local thumbnail path, while originThumbnailUrl keeps the
                // remote thumbnail URL.
                image.thumbnail = imageBody.thumbnailLocalPath()

                image.originThumbnailUrl = imageBody.thumbnailUrl
                // Dimensions are stored as Double, the same type the custom-image branch parses
                // from strings.
                image.width = imageBody.width.toDouble()
                image.height = imageBody.height.toDouble()
                image

            }

            EMMessage.Type.CUSTOM -> {
                val body = photonIMMessage.body as EMCustomMessageBody
               // A custom body becomes an image only for the image event; any other event falls
               // back to the unsupported-message text.
               if (body.event()=="image"){
                   val image = ImageMessage()
                   image.itemType = IMConstants.MSG_IMAGE
                   // OSSConfig derives the URL from the guid param; a missing guid passes an empty
                   // string.
                   image.url= OSSConfig.getIMImageByGuid(body.params["guid"]?:"")
                   image.width= (body.params["width"]?:"1").toDouble()
                   image.height= (body.params["height"]?:"1").toDouble()
                 image
               }else{
                   val text = TextMessage()
                   text.itemType = IMConstants.MSG_TEXT
                   text.text =  IMConstants.DISPLAY_UNKNOWN_TEXT
                   text
               }
            }
            else -> {
                val text = TextMessage()
                text.itemType = IMConstants.MSG_TEXT
                text.text =  IMConstants.DISPLAY_UNKNOWN_TEXT
                text
            }
        }
        // Common fields are filled after the type branch, so every variant receives them.
        loadMessageCommon(photonIMMessage, message)

        return message
    }


    private fun loadMessageCommon(photonIMMessage: EMMessage, message: BaseMessage) {
        message.chatType = photonIMMessage.chatType
        message.chatWith = photonIMMessage.conversationId()
        message.msgId = photonIMMessage.msgId
        message.from = photonIMMessage.from
        message.to = photonIMMessage.to
        message.msgStatus = photonIMMessage.status()
        message.msgTime = photonIMMessage.msgTime
        // ext entries merge into extra; keys already in extra that ext does not contain are kept.
        val ext = photonIMMessage.ext()
        if (ext.isNotEmpty()) {
            message.extra.putAll(ext)
        }
    }


}
