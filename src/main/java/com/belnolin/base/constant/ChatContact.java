package com.belnolin.base.constant;

/**
 * START_PLAYER and STOP_PLAYER match the "type" flags 0 and 1 that VoiceControlMethod sends to
 * ChatVoiceService. The upload error codes 4 and 5 continue after send statuses 1 to 3, so no two
 * of them share a value.
 */
public interface ChatContact {

    /**
     * 开始播放
     */
    int START_PLAYER = 0;
    /**
     * 停止播放
     */
    int STOP_PLAYER = 1;


    /**
     * 聊天发送状态 发送中
     */
    int SEND_STATUS_ING = 1;
    /**
     * 聊天发送状态 发送成功
     */
    int SEND_STATUS_SUCCESS = 2;
    /**
     * 聊天发送状态 发送失败
     */
    int SEND_STATUS_FAILURE = 3;


    /**
     * 上传文件失败  网络错误 可重试
     */
    int UPLOAD_FILE_NETWORK_ERROR = 4;
    /**
     * 上传文件失败  文件错误 不可重试
     */
    int UPLOAD_FILE_ERROR = 5;

    /**
     * 陌生房-忽略
     */
    int STRANGER_TYPE_1 = 1;
    /**
     * 陌生房-添加为好友
     */
    int STRANGER_TYPE_2 = 2;

    /**
     * 陌生房-添加到通讯录
     */
    int STRANGER_TYPE_3 = 3;


    /**
     * 陌生房-删除好友
     */
    int STRANGER_TYPE_4 = 4;
}
