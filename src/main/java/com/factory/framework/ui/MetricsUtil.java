package com.factory.framework.ui;

import com.factory.framework.utils.UIUtils;

/**
 * Common dp sizes in pixels, computed once from the display density.
 */
public final class MetricsUtil {

    public static final int DP_8 = UIUtils.getPixels(8);
    public static final int DP_20 = UIUtils.getPixels(20);
    public static final int DP_40 = UIUtils.getPixels(40);

    private MetricsUtil() {
    }
}
