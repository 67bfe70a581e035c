package com.belnolin.base.chat;

/**
 * Type codes 1 to 6 must stay distinct. sendMsg takes its type as a String rather than these int
 * values.
 */
public interface IService {
    int TYPE_TEXT = 1;//发送文字
    int TYPE_FILE = 2;//发送文件
    int TYPE_LOCATION = 3;//发送位置
    int TYPE_KEEP_ALIVE = 4;//心跳
    int TYPE_ACK = 5;//ACK消息报文
    int TYPE_GOODS =6; //发送商品

    /**
     * 消息发送
     */
    void sendMsg(SendBean contentMsg, String sesionId, String type);
}
