/*
 * Sends voice room custom messages and reports each result on an event bus. A message is built
 * from the sender's user info and a type-selected template from GetSendCustomMessage, then sent
 * through the held TRTCVoiceRoom. When the room calls back, the result is posted as a
 * SendCustomMsgResultBean.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.custommsg;

import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.qcloud.tuicore.bean.SendCustomMsgResultBean;
import com.tencent.qcloud.tuicore.custommsg.GetSendCustomMessage;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomUserBean;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.Map;

public class SendVoiceCustomMsg {

    /**
     * 单例模式
     */
    private static SendVoiceCustomMsg sendVoiceCustomMsg = null;
    /**
     * Room used for every send, set once when the shared instance is first created.
     */
    private TRTCVoiceRoom mTRTCVoiceRoom;

    /**
     * Later calls return the first instance and ignore their argument, so the room passed first is
     * the one every message goes through.
     */
    public static SendVoiceCustomMsg getInstance(TRTCVoiceRoom tRTCVoiceRoom) {
        if (sendVoiceCustomMsg == null) {
            sendVoiceCustomMsg = new SendVoiceCustomMsg(tRTCVoiceRoom);
        }
        return sendVoiceCustomMsg;
    }

    private SendVoiceCustomMsg(TRTCVoiceRoom tRTCVoiceRoom) {
        mTRTCVoiceRoom = tRTCVoiceRoom;
    }

    /**
     * @param type           自定义消息类型
     * @param userInfo       上传的个人信息
     * @param customMessages 自定义消息参数
     */
    public String sendCustomMessage(int type, TRTCVoiceRoomDef.UserInfo userInfo, Map<String, String> customMessages) {
        String sendCustomMessage = "";
        try {
            CustomUserBean sendCustomUserBean = new CustomUserBean();
            sendCustomUserBean.setUserID(userInfo.userId);
            sendCustomUserBean.setAvatar(userInfo.userAvatar);
            sendCustomUserBean.setNick(userInfo.userName);

            GetSendCustomMessage getSendCustomMessage = GetSendCustomMessage.getInstance();
            sendCustomMessage = getSendCustomMessage.getSendCustomMessage(type, sendCustomUserBean).createCustomMessage(getSendCustomMessage.getCmd(), customMessages);
            Log.d("语音", "发送自定义消息:" + sendCustomMessage);
            mTRTCVoiceRoom.sendRoomCustomMsg(getSendCustomMessage.getCmd(), sendCustomMessage, new TRTCVoiceRoomCallback.ActionCallback() {
                @Override
                public void onCallback(int errCode, String errMsg) {
                    // A nonzero code means the send failed and also shows a toast, but the result
                    // bean is posted in both cases so listeners hear back on every callback.
                    if (errCode != 0) {
                        ToastUtil.toastLongMessage("error_code:" + errCode + ",msg:" + errMsg);
                    }
                    SendCustomMsgResultBean customMsgResultBean = new SendCustomMsgResultBean();
                    customMsgResultBean.setMsg(errMsg);
                    customMsgResultBean.setCode(errCode);
                    customMsgResultBean.setType(type);
                    customMsgResultBean.setParams(customMessages);
                    LiveEventBus.get("SEND_CUSTOM_MSG_COMPLETE").post(customMsgResultBean);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sendCustomMessage;
    }

}
