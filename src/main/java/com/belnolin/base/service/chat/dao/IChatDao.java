/*
 * Shared chat constants: four from-chat type codes, 0 to 3, plus the keep-alive strings, with
 * "pong" received and "ping" sent.
 */
package com.belnolin.base.service.chat.dao;

public interface IChatDao {

    int FROM_CHAT_TYPE_0 = 0;
    int FROM_CHAT_TYPE_1 = 1;
    int FROM_CHAT_TYPE_2 = 2;
    int FROM_CHAT_TYPE_3 = 3;

    /**
     * 接收消息类型:心跳
     */
    String RECEIVE_MSG_TYPE_KEEP_ALIVE = "pong";
    /**
     * 发送消息类型:心跳
     */
    String SEND_MSG_TYPE_KEEP_ALIVE = "ping";


}
