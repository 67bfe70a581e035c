/*
 * A distinct keep-alive message type that adds nothing to ChatBaseBean's members.
 */
package com.belnolin.base.service.chat.entity;

public class KeepAliveBean extends ChatBaseBean {
}
