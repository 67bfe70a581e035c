// Stand-in for EasyImgCompress (com.zs.easy.imgcompress): byte counts as readable text.
package com.zs.easy.imgcompress.util;

import java.util.Locale;

public final class GBMBKBUtil {
    private GBMBKBUtil() {
    }

    /** e.g. 512 -> "512B", 2048 -> "2.00KB", 3145728 -> "3.00MB". */
    public static String getSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024.0);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", bytes / (1024.0 * 1024 * 1024));
    }
}
