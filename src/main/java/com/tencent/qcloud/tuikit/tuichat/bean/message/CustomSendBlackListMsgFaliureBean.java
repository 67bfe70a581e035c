/*
 * Wraps a custom IM message whose JSON payload is parsed into a CustomSendBlackListMsgFaliure,
 * whose text becomes the summary shown for the message.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class CustomSendBlackListMsgFaliureBean extends TUIMessageBean {

    /**
     * Starts as a default instance, so before any payload is processed the getter returns an
     * object with the preset businessID and null text.
     */
    private CustomSendBlackListMsgFaliure customSendBlackListMsgFaliure = new CustomSendBlackListMsgFaliure();

    public CustomSendBlackListMsgFaliure getCustomSendBlackListMsgFaliure() {
        return customSendBlackListMsgFaliure;
    }

    public void setCustomSendBlackListMsgFaliure(CustomSendBlackListMsgFaliure customSendBlackListMsgFaliure) {
        this.customSendBlackListMsgFaliure = customSendBlackListMsgFaliure;
    }

    @Override
    public String onGetDisplayString() {
        return customSendBlackListMsgFaliure != null ? customSendBlackListMsgFaliure.getText() : "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());

        if (!TextUtils.isEmpty(data)) {
            try {
                // A successful parse replaces the default instance wholesale. A parse failure only
                // prints the trace and keeps the existing instance.
                customSendBlackListMsgFaliure = new Gson().fromJson(data, CustomSendBlackListMsgFaliure.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
