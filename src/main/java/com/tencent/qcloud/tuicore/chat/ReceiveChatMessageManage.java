/*
 * Listens for incoming IM messages and turns some of them into a new-message notice on the
 * LiveEventBus channel "RECEIVE_NEW_MESSAGE". Each message passes a chain of early exits:
 * signalling custom messages, a mute flag and a six-second throttle, with the flag and throttle
 * kept in default MMKV. Group messages are handled only when their group is in the map given to
 * the constructor, and chats whose id contains "administrator" are never posted. Callers register
 * and unregister through the add and remove methods, which both use the same listener field.
 */
package com.tencent.qcloud.tuicore.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.chat.dao.IChatMessageContent;
import com.tencent.qcloud.tuicore.chat.dao.bean.ChatMessageInfo;
import com.tencent.qcloud.tuicore.chat.dao.impl.C2cChatMessageContentImpl;
import com.tencent.qcloud.tuicore.chat.dao.impl.GroupChatMessageContentImpl;

import java.util.Map;

/**
 * 接收v2客户端 消息的管理类,统一接收
 */

public class ReceiveChatMessageManage {
    private V2TIMAdvancedMsgListener v2TIMAdvancedMsgListener =new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            super.onRecvNewMessage(msg);
            boolean isCommandCustom =false;
            V2TIMCustomElem customElem = msg.getCustomElem();
            if (customElem != null) {
                Log.i("信令_消息", msg.getCustomElem().toString());
                String msgTemp = msg.getCustomElem().toString();
                // This is a substring search on the custom element's toString output, so any
                // custom message whose text contains "command" or "inviteID" is dropped as
                // signalling.
                if (msgTemp.contains("command") || msgTemp.contains("inviteID")) {
                    // 信令消息，不提示
                    isCommandCustom = true;
                }
            }
            if (isCommandCustom)return;
            MMKV kv = MMKV.defaultMMKV();
            // MMKV gives false and 0 for keys never written, so on a fresh store notices are on
            // and the throttle is off.
            boolean newMsgNotTip = kv.decodeBool("newMsgNotTip");
            if (newMsgNotTip)return;
            long lastTipTime = kv.decodeLong("lastTipTime");
            if (lastTipTime > 0){
                long nowTime  =  System.currentTimeMillis();
                // Example: a notice at 10,000 ms and a message at 14,000 ms give a gap of 4,000,
                // which is under 6,000, so it is dropped. At 16,000 ms the gap is 6,000 and the
                // message goes through.
                if (nowTime - lastTipTime < 6 * 1000){
                    return;
                }

            }
            // The time is stored before the content is built, so a message skipped later (unknown
            // group or administrator chat) still starts a new six-second window.
            kv.encode("lastTipTime", System.currentTimeMillis());
            IChatMessageContent iChatMessageContent = null;
            // An empty user id marks a group message. If groupMap is null, group messages never
            // produce a notice.
            if (TextUtils.isEmpty(msg.getUserID())) {
                if (groupMap !=null  && groupMap.containsKey(msg.getGroupID())){
                    iChatMessageContent = new GroupChatMessageContentImpl(groupMap.get(msg.getGroupID()));
                }

            } else {
                iChatMessageContent = new C2cChatMessageContentImpl();
            }
            if (iChatMessageContent !=null){
                ChatMessageInfo chatMessageInfo = iChatMessageContent.getChatContent(context, msg);
                if (!chatMessageInfo.getChatId().contains("administrator")){
                    sendNotice(chatMessageInfo);
                }

            }

        }
    };
    private Map<String, V2TIMGroupInfo> groupMap;
    private Context context;

    public ReceiveChatMessageManage(Context context,Map<String, V2TIMGroupInfo> groupMap){
        this.groupMap = groupMap;
        this.context = context;
    }

    public void addReceiveChatMessageListener(){
        V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener);
    }

    public void removeReceiveChatMessageListener(){
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener);

    }


    private static void sendNotice(ChatMessageInfo chatMessageInfo){
        LiveEventBus.get( "RECEIVE_NEW_MESSAGE").post(chatMessageInfo);
    }


}
