// Stand-in for Tencent TUIChat's TUIC2CChatMinimalistActivity (upstream UI-kit module): the one-to-one chat with
// the user chatId, over the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.page;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import java.util.List;

/**
 * Sets the presenter's user from the "chatId" extra before the base onCreate runs. Only messages
 * with no group id from chatId belong here, and history comes from the one-to-one list.
 */
public class TUIC2CChatMinimalistActivity extends TUIBaseChatMinimalistActivity {
    private final C2CChatPresenter presenter = new C2CChatPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        presenter.setChatId(extras == null ? null : extras.getString("chatId"));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isGroup() {
        return false;
    }

    @Override
    protected boolean isOfThisChat(V2TIMMessage msg) {
        return TextUtils.isEmpty(msg.getGroupID()) && chatId.equals(msg.getUserID());
    }

    @Override
    protected void loadHistory(V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, HISTORY_COUNT, null, callback);
    }

    @Override
    protected void sendMessage(TUIMessageBean message, V2TIMValueCallback<TUIMessageBean> callback) {
        presenter.sendMessage(message, false, callback);
    }
}
