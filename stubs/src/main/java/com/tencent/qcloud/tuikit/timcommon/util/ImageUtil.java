// Stand-in for Tencent TIMCommon's ImageUtil (upstream UI-kit module): the cached composite avatar of a group
// conversation (saved in SharedPreferences under the conversation key).
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;

public class ImageUtil {
    private static final String PREFS = "tuikit_group_avatar";

    private ImageUtil() {
    }

    /** The saved avatar path for key (e.g. "group_" + groupID), or "" when none is saved. */
    public static String getGroupConversationAvatar(String key) {
        Context context = TUILogin.getAppContext();
        if (context == null) return "";
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }
}
