// Stand-in for Tencent TUIChat's ChatMessageBuilder (upstream UI-kit module): builds chat-message beans over the
// IM messages of the IM stand-in. Custom messages whose JSON data carries a registered "businessID" get the
// project's bean for that message (red envelope, red envelope tip, share card, blacklist send failure).
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRedEnvelopeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomRedEnvelopeTipMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSendBlackListMsgFaliureBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomShareMessageBean;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ChatMessageBuilder {
    private static final Map<String, Class<? extends TUIMessageBean>> CUSTOM_TYPES = new HashMap<>();

    static {
        CUSTOM_TYPES.put("red_envelope", CustomRedEnvelopeMessageBean.class);
        CUSTOM_TYPES.put("red_envelope_tip", CustomRedEnvelopeTipMessageBean.class);
        CUSTOM_TYPES.put("share", CustomShareMessageBean.class);
        CUSTOM_TYPES.put("send_black_list_msg_failure", CustomSendBlackListMsgFaliureBean.class);
    }

    private ChatMessageBuilder() {
    }

    /** A custom message carrying data, with description as its display text and extension as extra bytes. */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(
                data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8), description, extension);
        return buildMessage(message);
    }

    /** The bean for an IM message: text, image, or a plain custom message. */
    public static TUIMessageBean buildMessage(V2TIMMessage message) {
        if (message == null) return null;
        TUIMessageBean bean;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT: bean = new TextMessageBean(); break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE: bean = new ImageMessageBean(); break;
            default: bean = newCustomBean(message); break;
        }
        bean.setCommonAttribute(message);
        return bean;
    }

    /** The registered bean for the custom message's businessID, else a plain custom message. */
    private static TUIMessageBean newCustomBean(V2TIMMessage message) {
        V2TIMCustomElem elem = message.getCustomElem();
        if (elem != null && elem.getData() != null) {
            try {
                String businessID = new JSONObject(new String(elem.getData(), StandardCharsets.UTF_8)).optString("businessID");
                Class<? extends TUIMessageBean> type = CUSTOM_TYPES.get(businessID);
                if (type != null) return type.getDeclaredConstructor().newInstance();
            } catch (Exception ignored) {
                // not JSON, or no registered type: a plain custom message
            }
        }
        return new CustomMessage();
    }

    /** A custom message shown by its description, or by its data when it has none. */
    private static final class CustomMessage extends TUIMessageBean {
        private String text = "";

        @Override
        public String onGetDisplayString() {
            return text;
        }

        @Override
        public void onProcessMessage(V2TIMMessage v2TIMMessage) {
            V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
            if (elem == null) return;
            if (elem.getDescription() != null && !elem.getDescription().isEmpty()) {
                text = elem.getDescription();
            } else if (elem.getData() != null) {
                text = new String(elem.getData(), StandardCharsets.UTF_8);
            }
        }
    }
}
