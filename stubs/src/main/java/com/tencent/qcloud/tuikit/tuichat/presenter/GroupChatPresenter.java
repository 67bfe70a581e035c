// Stand-in for Tencent TUIChat's GroupChatPresenter (upstream UI-kit module): sends chat messages to a group
// through the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

public class GroupChatPresenter {
    private GroupInfo groupInfo;

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    /** Sends message to the group set before; callback (may be null) gets the sent bean. */
    public void sendMessage(TUIMessageBean message, boolean retry, V2TIMValueCallback<TUIMessageBean> callback) {
        if (groupInfo == null || message == null || message.getV2TIMMessage() == null) {
            if (callback != null) callback.onError(6017, "no group or message");
            return;
        }
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), null, groupInfo.getId(),
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        if (callback != null) callback.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) callback.onError(code, desc);
                    }
                });
    }
}
