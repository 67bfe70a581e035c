/*
 * Reads the install channel once in init and keeps it. getChannel falls back to "default" when
 * init has not run or no channel was found.
 */
package com.factory.framework.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

public class ChannelUtils {

    public static final String DEFAULT_CHANNEL = "default";

    private ChannelUtils() {
    }

    private static String channel;

    public static void init(Context context) {
        channel = getAppChannel(context);
    }

    public static String getChannel() {
        return TextUtils.isEmpty(channel) ? DEFAULT_CHANNEL : channel;
    }

    /**
     * 获取渠道号
     */
    private static String getAppChannel(Context context) {
        // Null or empty results from ChannelReaderUtil become DEFAULT_CHANNEL.
        String channel = ChannelReaderUtil.getChannel(context);
        return TextUtils.isEmpty(channel) ? DEFAULT_CHANNEL : channel;
    }

}
