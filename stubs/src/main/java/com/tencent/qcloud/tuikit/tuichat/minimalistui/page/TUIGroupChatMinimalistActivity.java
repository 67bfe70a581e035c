// Stand-in for Tencent TUIChat's TUIGroupChatMinimalistActivity (upstream UI-kit module): the chat of the group
// chatId, over the IM stand-in; the title bar opens the group's info page (GroupInfoMinimalistActivity). Opening it
// starts the project's SynchronizedGroupDataService once, with the group's id, name and face (groupId, groupName,
// groupAvatar), which syncs the group and its members to the server.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuigroup.minimalistui.service.SynchronizedGroupDataService;

import java.util.List;

public class TUIGroupChatMinimalistActivity extends TUIBaseChatMinimalistActivity {
    private final GroupChatPresenter presenter = new GroupChatPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (titleBar == null) return;
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setType(2);
        groupInfo.setId(chatId);
        groupInfo.setChatName(chatName);
        groupInfo.setFaceUrl(faceUrl);
        presenter.setGroupInfo(groupInfo);
        startService(new Intent(this, SynchronizedGroupDataService.class).putExtra("groupId", chatId)
                .putExtra("groupName", chatName).putExtra("groupAvatar", faceUrl));

        TextView info = new TextView(this);
        info.setText(R.string.chat_group_info);
        info.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("group_id", chatId);
            TUICore.startActivity(this, "GroupInfoMinimalistActivity", bundle);
        });
        titleBar.addView(info);
    }

    @Override
    protected boolean isGroup() {
        return true;
    }

    @Override
    protected boolean isOfThisChat(V2TIMMessage msg) {
        return chatId.equals(msg.getGroupID());
    }

    @Override
    protected void loadHistory(V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatId, HISTORY_COUNT, null, callback);
    }

    @Override
    protected void sendMessage(TUIMessageBean message, V2TIMValueCallback<TUIMessageBean> callback) {
        presenter.sendMessage(message, false, callback);
    }
}
