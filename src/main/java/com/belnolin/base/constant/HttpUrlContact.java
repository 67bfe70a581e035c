/*
 * Collects endpoint configuration for the app's HTTP calls. The mutable static fields (base,
 * upload and wallet addresses, DEBUG, CHAIN_ID, SDKAPPID) start empty, false or 0 and have to be
 * assigned at runtime before requests use them. The final constants are relative paths with no
 * leading slash, so joining them to a base address relies on that address ending in a slash.
 */
package com.belnolin.base.constant;

public class HttpUrlContact {

    /**
     * 服务器地址及端口
     */
    public static String BASE_URL = "";
    public static String URL = "";
    /**
     * 上传服务器地址
     */
    public static String UPLOAD_FILE_URL = "";
    /**
     * DEBUG stays false and CHAIN_ID stays 0 until configuration code assigns them.
     */
    public static boolean DEBUG;
    public static int CHAIN_ID;
    /**
     * 钱包地址
     */
    public static String WEB_VIEW_WALLET_URL = "";
    public static String FMW_IMAGE_PATH = "";
    public static String WALLET_CONNECT_URL = "";

    /**
     * Reads 0 until assigned at runtime.
     */
    public static int SDKAPPID = 0;
    /**
     * Route prefixes are not uniform: some paths start with v1/ and others with auth/, config/ or
     * nothing, so each string must match its server route exactly.
     */
    public static final String URL_QUERY_MY_WALLET_LIST = "v1/wallet/list";
    public static final String URL_CHAT_SEARCH_USER_BY_FREE_ID = "user/home/auth/search";
    public static final String URL_CHAT_SEARCH_USER_BY_WALLET_ADDRESS = "getUserByAddress";
    public static final String URL_CHAT_SAVE_FREE_GROUP = "v1/group/create";
    public static final String URL_CHAT_ADD_FREE_GROUP_MEMBER = "v1/group/updateMember";
    public static final String URL_CONFIG_MIX_PARMENT = "config/mixPayment";

    /**
     * 营销圈
     */
    public static final String URL_ACTIVITY_GET_LIST = "v1/activity/list";
    public static final String URL_ACTIVITY_GET_MY_LIST = "v1/activity/mine";
    public static final String URL_ACTIVITY_SAVE = "v1/activity/create";
    public static final String URL_ACTIVITY_QUERY_DETAILS = "v1/activity/detail";
    public static final String URL_ACTIVITY_SIGN_UP = "v1/activity/enroll";
    public static final String URL_ACTIVITY_EDIT_STATUS = "v1/activity/edit";

    /**
     * 活儿群 官方帐号
     */
    public static final String URL_LOAD_ADMIN_ID = "group/officialAccount";



    /**
     * 查询DApp
     */
    public static final String URL_QUERY_DAPP_LIST = "dappList";
    /**
     * 群签约管理模块
     */
    public static final String URL_SIGN_TEMPLATE = "sign/template";

    /**
     * 公告查询公告列表
     */
    public static final String URL_GROUP_NOTICE_QUERY_LIST = "auth/charGroupMemberNotice/getChatGroupNoticeList";
    /**
     * 公告 发布公告
     */
    public static final String URL_GROUP_NOTICE_SAVE = "auth/charGroupMemberNotice/addChatGroupNotice";
    /**
     * APP 隐私政策
     */
    public static String URL_APP_PRIVACY_POLICYNEW = "";
    /**
     * 官方地址
     */
    public static String WEB_VIEW_MARKET_URL = "http://";
    /**
     * 查询更新服务
     */
    public static final String URL_QUERY_VERSION = "app/latest";

    /**
     * 查询用户信息
     */
    public static final String URL_QUERY_USER_INFO = "v1/user/";
    /**
     * 验证签名
     */
    public static final String URL_USER_VALIDATE_SIGNATURE = "v1/account/verifySignature";
    /**
     * 查询用户上级
     */
    public static final String URL_QUERY_USER_SUPERIOR_INFO = "v1/user/getSuperior";
    /**
     * 查询域名授权
     */
    public static final String URL_QUERY_DOMAINI_AUTH_LIST = "domain/auth/list";

    /**
     * 上传文件
     */
    public static final String URL_UPLOAD_FILE = "file/upload";
}
