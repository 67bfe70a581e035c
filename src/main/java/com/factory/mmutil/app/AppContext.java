package com.factory.mmutil.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Process;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Holds the application context for code that has no Context of its own. init must run first,
 * from the Application (AppFrameWork.init does it).
 */
public final class AppContext {

    /**
     * True when the app was built debuggable. Set by init from the application info.
     */
    public static boolean DEBUGGABLE = false;

    /**
     * When true, ThreadUtils runs tasks on its pools; otherwise it falls back to plain threads.
     */
    public static boolean sExecutorSwitch = true;

    private static Context sContext;
    private static String sProcessName;

    private AppContext() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext() != null ? application.getApplicationContext() : application;
        ApplicationInfo info = application.getApplicationInfo();
        DEBUGGABLE = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static Context getContext() {
        return sContext;
    }

    public static String getPackageName() {
        return sContext == null ? null : sContext.getPackageName();
    }

    /**
     * Name of the process this code runs in, read once and then cached.
     */
    public static String getCurrentProcessName() {
        if (sProcessName != null) {
            return sProcessName;
        }
        String name = null;
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        }
        if (name == null && sContext != null) {
            ActivityManager am = (ActivityManager) sContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
            if (list != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo p : list) {
                    if (p.pid == pid) {
                        name = p.processName;
                        break;
                    }
                }
            }
        }
        if (name == null) {
            name = readCmdline();
        }
        if (name == null) {
            // Nothing better known: the main process carries the package name.
            name = getPackageName();
        }
        sProcessName = name;
        return name;
    }

    public static boolean isRunningInMainProcess() {
        String name = getCurrentProcessName();
        return name != null && name.equals(getPackageName());
    }

    private static String readCmdline() {
        try (FileInputStream in = new FileInputStream("/proc/" + Process.myPid() + "/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            if (n <= 0) {
                return null;
            }
            int end = 0;
            while (end < n && buf[end] != 0) {
                end++;
            }
            String s = new String(buf, 0, end, StandardCharsets.UTF_8).trim();
            return s.isEmpty() ? null : s;
        } catch (Exception e) {
            return null;
        }
    }
}
