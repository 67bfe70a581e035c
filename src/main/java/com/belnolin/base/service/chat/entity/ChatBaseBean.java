package com.belnolin.base.service.chat.entity;

/**
 * Base of the chat socket beans; the callers read no field of it.
 */
public class ChatBaseBean {
}
