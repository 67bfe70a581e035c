package com.belnolin.base.constant;

/**
 * 描述: web中 js和native 交互标识 常量
 */
public interface IJsConstants {
    // 仅微信支付
     int WEB_VIEW_CALL_BACK_TYPE_1000 = 1000;
    // 微信优先支付
     int WEB_VIEW_CALL_BACK_TYPE_1001 = 1001;
    // 支付宝优先支付
     int WEB_VIEW_CALL_BACK_TYPE_1002 = 1002;
    // 仅支付宝支付
     int WEB_VIEW_CALL_BACK_TYPE_1003 = 1003;
    // 分享群二维码
     int WEB_VIEW_CALL_BACK_TYPE_1004 = 1004;
    // 三方支付成功后 通知h5刷新页面
     int WEB_VIEW_CALL_BACK_TYPE_1005 = 1005;
    // 拨打电话 flags
     int WEB_VIEW_CALL_BACK_TYPE_1006 = 1006;
    // 获取上级信息
     int WEB_VIEW_CALL_BACK_TYPE_1016 = 1016;
}
