package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

/**
 * 自定义消息回复引用
 */
public class CustomRedEnvelopeTipReplyQuoteBean extends TextReplyQuoteBean {
}
