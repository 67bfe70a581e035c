package com.belnolin.base.entity;

/**
 * Answer of the WeChat pay order; the callers read no field of it.
 */
public class WeChatPayResult {
}
