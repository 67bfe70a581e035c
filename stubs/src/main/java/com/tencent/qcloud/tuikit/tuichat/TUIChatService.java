// Stand-in for Tencent TUIChat's TUIChatService (upstream UI-kit module): the chat module's service; answers
// "getDisplayString" (the list text of a message) and gives the application context.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.Map;

public class TUIChatService implements ITUIService {
    private static final TUIChatService INSTANCE = new TUIChatService();

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        if ("getDisplayString".equals(method) && param != null) {
            Object message = param.get("v2TIMMessage");
            if (!(message instanceof V2TIMMessage)) return null;
            TUIMessageBean bean = ChatMessageBuilder.buildMessage((V2TIMMessage) message);
            return bean == null ? null : bean.onGetDisplayString();
        }
        return null;
    }
}
