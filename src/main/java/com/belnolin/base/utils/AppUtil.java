/*
 * Holds app-wide helpers that restart the app through its launch intent and that use
 * ActivityManager to check whether the app's process is in the foreground.
 */
package com.belnolin.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belnolin.base.base.App;

import java.util.List;

public class AppUtil {

    public static void relaunchApp(){
        //启动新进程
        Intent intent = App.getAppContext().getPackageManager().getLaunchIntentForPackage(App.getAppContext().getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity; in
        // that case nothing is restarted and the process keeps running.
        if(intent == null) {
            return;
        }
        // makeRestartActivityTask adds flags that clear the existing task, so the launcher
        // activity starts as the root of a fresh task.
        intent = Intent.makeRestartActivityTask(intent.getComponent());
        // The process exits right after startActivity, so the restart relies on the system
        // launching the activity in a new process.
        App.getAppContext().startActivity(intent);
        //结束当前进程
        System.exit(0);
    }

    public static void quitLogin(){

    }

    /**
     * 这里自定义当前程序是否处于后台运行
     * @return boolean
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // Only the entry whose process name equals the package name is checked; if no entry
        // matches, the method reports foreground (false).
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.e(context.getPackageName(), "处于后台" + appProcess.processName);
                    return true;
                } else {
                    Log.e(context.getPackageName(), "处于前台" + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }
}
