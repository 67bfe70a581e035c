// Stand-in for Bugly (com.tencent.bugly): records the init call; no crash reporting service exists here.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    /** The app id of the last init call (kept only as a record). */
    static volatile String appId;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String id, boolean isDebug) {
        appId = id;
        Log.i("CrashReport", "initCrashReport (stand-in, nothing is reported), appId set: " + (id != null));
    }
}
