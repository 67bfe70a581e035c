/*
 * Turns a custom IM message into a red-envelope bean. onProcessMessage decodes the custom
 * element's bytes as JSON into a CustomRedEnvelopeMessage. onGetDisplayString then offers that
 * message's title as the summary text, or an empty string while nothing has been parsed.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomRedEnvelopeMessageBean extends TUIMessageBean {

    private CustomRedEnvelopeMessage customRedEnvelopeMessage;

    @Override
    public String onGetDisplayString() {
        return customRedEnvelopeMessage != null ? customRedEnvelopeMessage.getTitle() : "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset. An empty payload skips parsing
        // and leaves the field unchanged.
        String data = new String(v2TIMMessage.getCustomElem().getData());

        if (!TextUtils.isEmpty(data)) {
            try {
                customRedEnvelopeMessage = new Gson().fromJson(data, CustomRedEnvelopeMessage.class);
            } catch (Exception e) {
                e.printStackTrace();
                TUIChatLog.e("CustomOrderMessageBean", "exception e = " + e);
            }
        }
    }

    public CustomRedEnvelopeMessage getCustomRedEnvelopeMessage() {
        return customRedEnvelopeMessage;
    }
}
