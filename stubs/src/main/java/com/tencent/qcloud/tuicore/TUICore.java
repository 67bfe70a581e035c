// Stand-in for Tencent TUICore (upstream UI-kit module): starts UI-kit pages by simple class name (the activity
// declared in the app's manifest with that name) and calls the registered UI-kit services.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps UI-kit services in a name-keyed map and adds the chat service under "TUIChatService" on
 * the first callService if it is not there yet. Opens pages by searching the manifest for an
 * activity whose class name equals the given name or ends with a dot and that name. An unknown
 * service is logged and gives null, and an unknown activity is logged and nothing starts.
 */
public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, ITUIService> SERVICES = new HashMap<>();

    private TUICore() {
    }

    public static synchronized void registerService(String serviceName, ITUIService service) {
        SERVICES.put(serviceName, service);
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service;
        synchronized (TUICore.class) {
            if (!SERVICES.containsKey("TUIChatService")) SERVICES.put("TUIChatService", TUIChatService.getInstance());
            service = SERVICES.get(serviceName);
        }
        if (service == null) {
            Log.w(TAG, "no service " + serviceName);
            return null;
        }
        return service.onCall(method, param);
    }

    /** Starts the manifest activity whose simple class name is activityName, with param as extras. */
    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param);
    }

    public static void startActivity(Context starter, String activityName, Bundle param) {
        Context context = starter != null ? starter : TUILogin.getAppContext();
        if (context == null) {
            Log.e(TAG, "no context to start " + activityName);
            return;
        }
        String className = findActivity(context, activityName);
        if (className == null) {
            Log.e(TAG, "no activity named " + activityName + " in the manifest");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), className);
        if (param != null) intent.putExtras(param);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the profile page of a user (the app's UserProfileActivity, which takes the IM id as "id"). */
    public static void startFriendInfoActivity(Context context, String userId, String userName, String avatar, Bundle extra) {
        Bundle bundle = extra == null ? new Bundle() : new Bundle(extra);
        bundle.putString("id", userId);
        bundle.putString("name", userName);
        bundle.putString("avatar", avatar);
        startActivity(context, "UserProfileActivity", bundle);
    }

    private static String findActivity(Context context, String simpleName) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) return null;
            for (ActivityInfo a : info.activities) {
                String name = a.name;
                if (name.equals(simpleName) || name.endsWith("." + simpleName)) return name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "package not found", e);
        }
        return null;
    }
}
