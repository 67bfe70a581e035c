package com.belnolin.base.chat;

/**
 * Reply-card push payload of a chat message; the callers read no field of it.
 */
public class PushMsgBean {
}
