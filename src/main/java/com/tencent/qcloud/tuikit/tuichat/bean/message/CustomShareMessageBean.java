/*
 * Wraps a custom IM message carrying a shared item. The custom element's bytes are logged, then
 * parsed from JSON into a CustomShareMessage, whose share content becomes the summary text. The
 * setter lets callers attach a payload object without parsing.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomShareMessageBean extends TUIMessageBean {

    private CustomShareMessage customShareMessage;

    @Override
    public String onGetDisplayString() {
        return customShareMessage != null ? customShareMessage.getShareContent() : "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        TUIChatLog.d("CustomOrderMessageBean", "data = " + data);
        if (!TextUtils.isEmpty(data)) {
            try {
                // Parse failures are logged and leave the field as it was, null for a fresh bean,
                // so the getter can return null.
                customShareMessage = new Gson().fromJson(data, CustomShareMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomOrderMessageBean", "exception e = " + e);
            }
        }

    }

    public CustomShareMessage getCustomShareMessage() {
        return customShareMessage;
    }

    public void setCustomShareMessage(CustomShareMessage customShareMessage) {
        this.customShareMessage = customShareMessage;
    }
}
