// Stand-in for the MSA OAID SDK (com.bun.miitmdid): no device id service is present here, so
// InitSdk reports "device not supported" and never calls the listener.
package com.bun.miitmdid.core;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    /** Result of InitSdk when the device offers no id service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private static volatile long globalTimeout = 0L;

    private MdidSdkHelper() {
    }

    /** Accepts a certificate if one was given (its text is not checked further). */
    public static boolean InitCert(Context context, String cert) {
        return !TextUtils.isEmpty(cert);
    }

    public static void setGlobalTimeout(long timeoutMillis) {
        globalTimeout = timeoutMillis;
    }

    /** No id service exists here: answers "not supported"; the listener is not called. */
    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
