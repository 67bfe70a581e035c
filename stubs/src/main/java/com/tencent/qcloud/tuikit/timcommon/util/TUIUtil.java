// Stand-in for Tencent TIMCommon's TUIUtil (upstream UI-kit module): the default group icon.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;

import com.tencent.qcloud.tuikit.timcommon.R;

public class TUIUtil {
    private TUIUtil() {
    }

    /** The placeholder icon of a group; every group type uses the same one here. */
    public static int getDefaultGroupIconResIDByGroupType(Context context, String groupType) {
        return R.drawable.timcommon_default_group_icon;
    }
}
