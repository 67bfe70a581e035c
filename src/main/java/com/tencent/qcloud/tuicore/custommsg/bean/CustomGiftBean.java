package com.tencent.qcloud.tuicore.custommsg.bean;

import java.io.Serializable;

/**
 * The gift part of a room custom message. A gift message carries only the shared envelope and the
 * sender, so it has no fields of its own.
 */
public class CustomGiftBean implements Serializable {
}
