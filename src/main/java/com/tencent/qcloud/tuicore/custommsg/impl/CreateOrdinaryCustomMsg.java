/*
 * Builds a general custom message JSON. The sender block is included only when a non-empty userID
 * was stored, and the remaining extras can optionally be packed into the bean's json string. The
 * constructor decides both choices. The no-arg one gives neither, the boolean one enables packing
 * without a sender, and the three-string one gives a sender without packing.
 */
package com.tencent.qcloud.tuicore.custommsg.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.custommsg.ICreateCustomMessage;
import com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class CreateOrdinaryCustomMsg extends AbstractCustomMessage implements ICreateCustomMessage {

    /**
     * When true, every extra except "reason" and "userID" is copied into a JSON object stored via
     * setJson.
     */
    private boolean isGetExtendParams;

    public CreateOrdinaryCustomMsg() {

    }

    public CreateOrdinaryCustomMsg(boolean isGetExtendParams) {
        this.isGetExtendParams = isGetExtendParams;
    }

    public CreateOrdinaryCustomMsg(String userID, String nick, String avatar) {
        this.userID = userID;
        this.nick = nick;
        this.avatar = avatar;
    }

    @Override
    public String createCustomMessage(String businessID, Map<String, String> extras) {
        CustomBaseBean baseBean = null;
        // TextUtils.isEmpty treats null and "" alike, so the no-arg and boolean constructors
        // always take the two-argument path and produce no userInfo.
        if (TextUtils.isEmpty(userID)) {
            baseBean = setBaseMsg(businessID, extras);
        } else {
            baseBean = setBaseMsg(businessID, extras, userID, nick, avatar);
        }

        // extras must be non-null when packing is on, because getExtendParams iterates its entry
        // set directly.
        if (isGetExtendParams) {
            getExtendParams(extras, baseBean);
        }

        return new Gson().toJson(baseBean);
    }

    /**
     * 获取扩展字段，写入 baseBean 的 json
     */
    private void getExtendParams(Map<String, String> extras, CustomBaseBean baseBean) {
        Iterator<Map.Entry<String, String>> fieldEntries = extras.entrySet().iterator();
        JSONObject jsonObject = new JSONObject();
        while (fieldEntries.hasNext()) {
            try {
                String key = fieldEntries.next().getKey();
                // "reason" and "userID" already have dedicated fields from setBaseMsg, so they are
                // left out; e.g. {"reason":"r","k":"v"} yields json {"k":"v"}.
                if ("reason".equals(key))
                    continue;
                if ("userID".equals(key))
                    continue;
                jsonObject.put(key, extras.get(key));
            } catch (Exception e) {
                // A failure on one entry is printed and the loop continues, so the other entries
                // still go into the object.
                e.printStackTrace();
            }
        }
        baseBean.setJson(jsonObject.toString());
    }
}
