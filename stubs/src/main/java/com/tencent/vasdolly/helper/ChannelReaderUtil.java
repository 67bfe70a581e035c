// Stand-in for VasDolly (com.tencent.vasdolly): this build writes no channel into the APK, so none is read.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    /** The channel written into the installed APK; this build writes none, so always null. */
    public static String getChannel(Context context) {
        return null;
    }
}
