// Stand-in for Tencent TUIChat's C2CChatPresenter (upstream UI-kit module): sends chat messages to one user
// through the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class C2CChatPresenter {
    private String chatId;

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /** Sends message to the user set before; callback (may be null) gets the sent bean. */
    public void sendMessage(TUIMessageBean message, boolean retry, V2TIMValueCallback<TUIMessageBean> callback) {
        if (chatId == null || message == null || message.getV2TIMMessage() == null) {
            if (callback != null) callback.onError(6017, "no user or message");
            return;
        }
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), chatId, null,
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
