// Stand-in for Tencent TUIConversation's TUIConversationLog (upstream UI-kit module): android.util.Log with a prefix.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.util.Log;

public class TUIConversationLog {
    private static final String PREFIX = "TUIConversation-";

    private TUIConversationLog() {
    }

    public static void v(String tag, String msg) {
        Log.v(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }
}
