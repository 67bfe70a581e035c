/*
 * Maps a numeric message type to a new IChatSendDao handler. The one-argument form covers types 1,
 * 2, 3, 4 and 6. The two-argument form covers only type 5 and passes its JSON object to
 * AckService. Each call builds a fresh instance, and any type outside a form's set returns null,
 * so callers must check the result.
 */
package com.belnolin.base.service.chat.factory;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.service.chat.dao.IChatSendDao;
import com.belnolin.base.service.chat.service.AckService;
import com.belnolin.base.service.chat.service.FileMessageService;
import com.belnolin.base.service.chat.service.GoodsMessageService;
import com.belnolin.base.service.chat.service.KeepAliveService;
import com.belnolin.base.service.chat.service.LocationMessageService;
import com.belnolin.base.service.chat.service.TextMessageService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChatDaoFactory {

    // 消息类型参数标记
    @Retention(RetentionPolicy.SOURCE)
    @interface GetChatDaoParamCheck {
    }

    // 带JSON的消息类型参数标记
    @Retention(RetentionPolicy.SOURCE)
    @interface GetChatDaoParamJsonCheck {
    }


    /**
     * Type 5 falls to default here and yields null; acks must use the JSON overload.
     */
    public static IChatSendDao getInstance(@GetChatDaoParamCheck int msgType) {
        switch (msgType) {
            case 1:
                return new TextMessageService();
            case 2:
                return new FileMessageService();
            case 3:
                return new LocationMessageService();
            case 4:
                return new KeepAliveService();
            case 6:
                return new GoodsMessageService();
            default:
                return null;
        }
    }

    /**
     * Only 5 is accepted here, so passing 1 to this overload returns null even though the other
     * overload handles it.
     */
    public static IChatSendDao getInstance(@GetChatDaoParamCheck int msgType, @GetChatDaoParamJsonCheck JSONObject jsonObject) {
        switch (msgType) {
            case 5:
                return new AckService(jsonObject);
            default:
                return null;
        }
    }
}
