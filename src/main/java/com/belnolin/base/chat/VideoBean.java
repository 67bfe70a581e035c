package com.belnolin.base.chat;

/**
 * Video payload of a chat message: a file entry.
 */
public class VideoBean extends FileBean {
}
