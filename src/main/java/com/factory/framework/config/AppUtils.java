/*
 * Builds and caches a User-Agent string from framework values, channel, device and locale, and
 * offers small null-safe collection helpers. Device model and manufacturer pass through
 * needEncode. Only values containing control or non-ASCII characters are URL-encoded as UTF-8, so
 * those parts stay printable ASCII.
 */
package com.factory.framework.config;

import android.os.Build;
import android.text.TextUtils;

import com.factory.framework.AppFrameWork;
import com.factory.framework.sdk.ChannelUtils;
import com.factory.mmutil.app.AppContext;

import java.net.URLEncoder;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class AppUtils {

    public static void throwExceptionIfDebug(String str) {
        // Fails fast only in debuggable builds; elsewhere the call does nothing.
        if (AppContext.DEBUGGABLE) {
            throw new RuntimeException(str);
        }
    }

    /**
     * Built on the first call of getUserAgent and reused afterwards.
     */
    private static String userAgent ;

    public static String getUserAgent(){
        if(!TextUtils.isEmpty(userAgent)){
            return userAgent;
        }
        StringBuilder sb = new StringBuilder();
        // Format: appName-channel/versionName Android/versionCode (model; Android release; lang_country; 1; manufacturer)
        sb.append(AppFrameWork.appEnName).append("-").append(ChannelUtils.getChannel()).append("/").append(AppFrameWork.getVersionName())
                .append(" Android/").append(AppFrameWork.getVersionCode())
                .append(" (").append(getModel()).append("; Android ").append(Build.VERSION.RELEASE).append("; ")
                .append(Locale.getDefault().getLanguage()).append("_").append(Locale.getDefault().getCountry())
                .append("; ").append("1").append("; ").append(getManufacturer()).append(")");
        try {
            // Decoding the default-charset bytes as UTF-8 leaves the text unchanged where the
            // default is UTF-8, as on Android. If this throws, the string is returned uncached and
            // the next call rebuilds it.
            userAgent = new String(sb.toString().getBytes(),"UTF-8");
        } catch (Exception e) {
            return sb.toString();
        }
        return userAgent;
    }


    public static String getModel() {
        if (TextUtils.isEmpty(Build.MODEL)) {
            return "unknown";
        } else {
            // A model containing "é" (code 233) is encoded to "%C3%A9", while "Pixel 7" is
            // returned as is because every char lies in 32..126.
            return needEncode(Build.MODEL)?getUTF8String(Build.MODEL):Build.MODEL;
        }
    }

    public static String getManufacturer() {
        String manu = Build.MANUFACTURER;
        if (TextUtils.isEmpty(manu)) {
            manu = "unknow manufacturer";
        }
        return needEncode(manu) ? getUTF8String(manu) : manu;
    }

    private static String getUTF8String(String src) {
        try {
            // Falls back to "unknown" if encoding throws.
            return URLEncoder.encode(src, "UTF-8");
        } catch (Exception e) {
            return "unknown";
        }
    }

    // True if the string contains control characters or non-ASCII characters
    private static boolean needEncode(String s) {
        boolean result = false;
        if (!TextUtils.isEmpty(s)) {
            char[] chars = s.toCharArray();
            int length = chars.length;

            for (int i = 0; i < length; ++i) {
                char c = chars[i];
                // 127 itself also counts. The loop stops at the first such char, and null or empty
                // input yields false.
                if (c <= 31 || c >= 127) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    public static boolean isEmpty(Collection<?> value){
        return value == null || value.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> value) {
        return value == null || value.size() <= 0;
    }

    public static <T> boolean isEmpty(T[] value){
        return value == null || value.length == 0;
    }

    /**
     * Returns the first element, in iteration order, for which function answers true, or null for
     * a null list or no match. function must not return null, since its result is unboxed.
     */
    public static <T> T find(Collection<T> list, Function1<T, Boolean> function){
        if(list == null)return null;
        for (T t : list) {
            if(function.invoke(t))return t;
        }
        return null;
    }
}
