/*
 * Obtains and persists a device identifier. getOaId answers from the OAID saved under "app_oaid"
 * in system preferences when one is present. Otherwise it asks AppFrameWork.oaidProvider and saves
 * the result, with a 2.5-second timer as fallback. init runs getOaId only on its first call on the
 * singleton and sets sdkHasInit when that callback fires. getDeviceId prefers the OAID and
 * otherwise returns a random UUID kept under "app_temp_oaid".
 */
package com.factory.framework.sdk;

import android.app.Application;
import android.text.TextUtils;

import com.cosmos.mdlog.MDLog;
import com.factory.framework.AppFrameWork;
import com.factory.framework.callback.Callback;
import com.factory.framework.storage.preference.PreferenceUtils;
import com.factory.mmutil.task.MainThreadExecutor;

import java.util.UUID;

public class SDKInitHelper {

    /**
     * Set before the OAID arrives, so a later init call gets its callback at once even while
     * sdkHasInit is still false.
     */
    private boolean afterInit;
    public volatile boolean sdkHasInit;

    private SDKInitHelper() {
    }

    public static SDKInitHelper of() {
        return HolderClass.INSTANCE;
    }

    private static final class HolderClass {
        private static final SDKInitHelper INSTANCE = new SDKInitHelper();
    }

    public void init(Application context, final Callback<Void> callback) {
        if (afterInit) {
            if (callback != null) callback.onCall(null);
            return;
        }
        afterInit = true;

        getOaId(oaid -> {
            sdkHasInit = true;
            if(callback != null)callback.onCall(null);
        });
    }

    private static volatile String oaId;
    private static volatile String tempOaid;

    public static void getOaId(final Callback<String> callback) {
        // The check reads preferences, not the in-memory oaId.
        if(hasCacheOaId()){
            if(callback != null)callback.onCall(getOaidId());
            return;
        }
        try {
            AppFrameWork.oaidProvider.requestOAID(oaid -> {
                oaId = oaid;
                MDLog.e("FRAMEWORK","requestOAID： callback:"+oaid);
                PreferenceUtils.saveSystemPreference("app_oaid", oaId);
                if (callback != null) {
                    callback.onCall(oaId);
                }
            });
        } catch (Exception e) {
            MDLog.printErrStackTrace("FRAMEWORK",e);
        }
        // Fallback if the provider has not delivered an OAID in time
        MainThreadExecutor.postDelayed("oaid",() -> {
            if(hasCacheOaId())return;
            if (callback != null) {
                tempOaid = getTempOaid();
                callback.onCall(oaId);
            }
        },2500);
    }

    public static String getOaidId(){
        if(!TextUtils.isEmpty(oaId))return oaId;
        // Returns "" when nothing was saved.
        oaId = PreferenceUtils.getSystemPreference("app_oaid", "");
        return oaId;
    }

    /**
     * Synchronized so that concurrent first callers share one UUID, which is saved to preferences
     * and reused afterwards.
     */
    public static synchronized String getTempOaid(){
        if(TextUtils.isEmpty(tempOaid)){
            tempOaid = PreferenceUtils.getSystemPreference("app_temp_oaid", "");
            if(TextUtils.isEmpty(tempOaid)){
                tempOaid = UUID.randomUUID().toString();
                PreferenceUtils.saveSystemPreference("app_temp_oaid", tempOaid);
            }
        }
        return tempOaid;
    }

    public static String getDeviceId(){
        if(!TextUtils.isEmpty(oaId))return oaId;
        oaId = PreferenceUtils.getSystemPreference("app_oaid", "");
        if(TextUtils.isEmpty(oaId)){
            // Without a saved OAID this returns the UUID rather than an empty string.
            return getTempOaid();
        }
        return oaId;
    }

    private static String getReallyOaid() {
        return PreferenceUtils.getSystemPreference("app_oaid", "");
    }

    private static boolean  hasCacheOaId(){
        return !TextUtils.isEmpty(getReallyOaid());
    }
}
