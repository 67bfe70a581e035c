package com.tencent.qcloud.tuikit.tuigroup.minimalistui.interfaces;

import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;

/**
 * This interface only sends the changed status of the selected group members.
 */
public interface IGroupMemberCheckChange {
    /**
     * It is used to send the selection status of the group member.
     *
     * @param info the group member whose selection status changed
     */
    void onMemberCheckChange(GroupMemberInfo info);
}
