package com.tencent.liteav.trtcvoiceroom.ui.widget.msg;

/**
 * One audience member of the voice room's audience list.
 */
public class AudienceEntity {
    public String userId;
    public String userName;
    public String userAvatar;
}
