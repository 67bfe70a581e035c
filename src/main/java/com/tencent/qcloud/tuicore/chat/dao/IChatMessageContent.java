/*
 * Defines how a received IM message becomes a ChatMessageInfo for display, with a default
 * getContent that builds the preview text. getContent compares msg.getElemType() against the six
 * local TYPE constants. Text messages yield their own text, and image, sound, video, file and
 * custom messages yield a localized label from resources.
 */
package com.tencent.qcloud.tuicore.chat.dao;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.chat.dao.bean.ChatMessageInfo;

/**
 * 消息内容显示层的展示接口格式
 */

public interface IChatMessageContent {
    int TYPE_TEXT = 1;
    int TYPE_CUSTOM = 2;

    int TYPE_IMAGE = 3;
    int TYPE_SOUND = 4;
    int TYPE_VIDEO = 5;
    int TYPE_FILE = 6;

    ChatMessageInfo getChatContent(Context context , V2TIMMessage msg);


    default String getContent(Context context, V2TIMMessage msg){
        // The custom-message label is the starting value, so any element type not listed, for
        // example 7, also shows as a custom message.
        String content = context.getString(R.string.msg_type_custom);
        switch (msg.getElemType()){
            case TYPE_TEXT:
                content = msg.getTextElem().getText();
                break;
            case TYPE_CUSTOM:
                content = context.getString(R.string.msg_type_custom);
                break;
            case TYPE_IMAGE:
                content = context.getString(R.string.msg_type_image);
                break;
            case TYPE_SOUND:
                content = context.getString(R.string.msg_type_audio);
                break;
            case TYPE_VIDEO:
                content = context.getString(R.string.msg_type_video);

                break;
            case TYPE_FILE:
                content = context.getString(R.string.msg_type_file);

                break;
        }
        return content;
    }
}
