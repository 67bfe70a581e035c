/*
 * Wraps a custom IM message whose JSON payload is parsed into a CustomRedEnvelopeTipMessage. The
 * summary text shown for it is the parsed user name, or empty before a parse succeeds. The setter
 * lets callers supply the payload object directly instead of parsing.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class CustomRedEnvelopeTipMessageBean extends TUIMessageBean {

    private CustomRedEnvelopeTipMessage customRedEnvelopeTipMessage;

    public CustomRedEnvelopeTipMessage getCustomRedEnvelopeTipMessage() {
        return customRedEnvelopeTipMessage;
    }

    public void setCustomRedEnvelopeTipMessage(CustomRedEnvelopeTipMessage customRedEnvelopeTipMessage) {
        this.customRedEnvelopeTipMessage = customRedEnvelopeTipMessage;
    }

    @Override
    public String onGetDisplayString() {
        return customRedEnvelopeTipMessage != null ? customRedEnvelopeTipMessage.getUserName() : "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());

        if (!TextUtils.isEmpty(data)) {
            try {
                // Malformed JSON is swallowed after printing the stack trace, so the field keeps
                // its previous value, which is null on a fresh bean.
                customRedEnvelopeTipMessage = new Gson().fromJson(data, CustomRedEnvelopeTipMessage.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
