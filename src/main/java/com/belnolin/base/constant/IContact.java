/*
 * Defines app-wide constants: storage directories under a root built from DeviceUtil.getSDPath()
 * when the interface is initialized, time spans in milliseconds, upload identifiers and keys, a
 * reconnect message, and community role levels from 1 to 5.
 */
package com.belnolin.base.constant;

import com.belnolin.base.utils.DeviceUtil;

public interface IContact {

    /**
     * LiveEventBus 常用静态字段
     */

    String AFRESH_LOGIN = "afreshLogin";

    /**
     * 应用文件夹
     */
    String APP_PATH = DeviceUtil.getSDPath() + "/yiYao/";
    /**
     * Every directory constant ends with a slash, so a file name can be appended directly.
     */
    String APP_CHAT_QRC_CODE_PATH = APP_PATH + "image/chat/";
    String APP_IMAGE = APP_PATH + "image/";
    String APP_IMAGE_PATH = APP_PATH + ".nomedia/image/";
    String APP_IMAGE_SHARE_PATH = APP_PATH + ".nomedia/imageShare/";
    String APP_IMAGE_COMPRESSION = APP_PATH + ".nomedia/imageCompression/";
    /**
     * VoiceControlMethod downloads voice files here and plays them from here; a message with id 42
     * is stored at APP_VOICE_PATH + "42.amr". The cache and convertText folders are nested inside
     * this directory.
     */
    String APP_VOICE_PATH = APP_PATH + ".nomedia/voice/";
    String APP_VOICE_CACHE_PATH = APP_VOICE_PATH + "cache/";
    String APP_VOICE_CONVERT_TEXT_PATH = APP_VOICE_PATH + "convertText/";
    /**
     * Same "amr" text as VoiceControlMethod's private FILE_SUFFIX; the two are separate constants,
     * so they must be changed together.
     */
    String VOICE_SUFFIX = "amr";
    String APP_VIDEO_PATH = APP_PATH + "video/";
    String APP_VIDEO_COMPRESSION_CACHE_PATH = APP_VIDEO_PATH + "compression/";
    String APP_APK_FILE = APP_PATH + "apk/";
    String APP_APK_DEVICE = APP_PATH + "device/";
    String APP_PDF_FILE = APP_PATH + ".nomedia/pdf/";
    String APP_PDF_FILE_TEMP = APP_PATH + "pdf/temp/";


    /**
     * 时间，毫秒
     */
    long TIME_DAY = 24 * 60 * 60 * 1000;

    /**
     * token有效时长 6天
     */
    long TOKEN_MAX_EXPIRED_TIME = 6 * 24 * 60 * 60 * 1000L;

    /**
     * 公共文件上传 图片ID
     */
    String PUBLIC_FILE_UPLOAD_IMAGE_ID = "999";
    /**
     * 公共文件上传模块 密钥
     */
    String PUBLIC_FILE_UPLOAD_IMG_MOUDLE_SECRET_KEY = "YOUR_IMAGE_UPLOAD_SECRET_KEY";

    /**
     * 公共文件上传 视频ID
     */
    String PUBLIC_FILE_UPLOAD_VIDEO_ID = "9991";
    /**
     * 公共文件上传 视频密钥
     */
    String PUBLIC_FILE_UPLOAD_VIDEO_MOUDLE_SECRET_KEY = "YOUR_VIDEO_UPLOAD_SECRET_KEY";

    /**
     * 服务器连接异常 重连提示
     */
    String SOCKET_CONNECT_ERROR_TIP = "提示:正在重新连接服务器，请稍候";


    /**
     * 社群角色 普通
     */
    int USER_ROLE_BY_COMMUNITY_1 = 1;

    /**
     * 社群角色 核心
     */
    int USER_ROLE_BY_COMMUNITY_2 = 2;

    /**
     * 社群角色 组织
     */
    int USER_ROLE_BY_COMMUNITY_3 = 3;

    /**
     * 社群角色 管理员
     */
    int USER_ROLE_BY_COMMUNITY_4 = 4;

    /**
     * 社群角色 群主
     */
    int USER_ROLE_BY_COMMUNITY_5 = 5;


}
