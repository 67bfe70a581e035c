/*
 * Obtains the device's OAID through MdidSdkHelper and hands it to a Callback, reporting an empty
 * string on every failure path. Construction tries to load the native library once per process,
 * and canGetOaId only allows a fetch when that load succeeded. getDeviceIds then runs on a
 * ThreadUtils worker: it initialises the certificate read from assets (once per instance), sets a
 * 5000 ms timeout and starts the SDK with this object as listener. The id itself arrives later in
 * onSupport, which logs the supplier's flags and forwards the value.
 */
package com.factory.freeper;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.factory.framework.callback.Callback;
import com.factory.framework.utils.DeviceUtils;
import com.factory.mmutil.task.ThreadUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class OAIDHelper implements IIdentifierListener {
    public static final String TAG = "AvatarOAID";
    private final Callback<String> callback;
    /**
     * Set on the worker thread; once true, later getDeviceIds calls on this instance skip
     * certificate loading and the timeout setup.
     */
    private boolean isCertInit = false;
    /**
     * Passed to InitSdk, so it must be set before getDeviceIds to take effect.
     */
    public boolean isSDKLogOn = false;

    public OAIDHelper(Callback<String> callback) {
        this.callback = callback;
        loadNative();
    }

    public void getDeviceIds(Context cxt) {
        Log.e(TAG, "getDeviceIds begin");
        if (!OAIDHelper.canGetOaId()) {
            Log.e(TAG, "canGetOaId false");
            safeCallback("");
            return;
        }
        ThreadUtils.execute(2, () -> {
            try {
                if (!isCertInit) {
                    // An asset that cannot be read yields an empty PEM; a false result here
                    // reports an empty id and leaves isCertInit false, so the next call tries
                    // again.
                    isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT));
                    if (!isCertInit) {
                        safeCallback("");
                        return;
                    } else {
                        MdidSdkHelper.setGlobalTimeout(5000L);
                    }
                }
                int errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this);
                // any other result code means onSupport will not deliver the id
                if (errCode != 1008610
                        && errCode != 1008614)
                {
                    safeCallback("");
                }
            }
            catch (Throwable ex) {
                safeCallback("");
            }
        });
    }


    /**
     * Every result path ends here; with a null callback the result is dropped.
     */
    private void safeCallback(String oaid) {
        if (null != callback) {
            callback.onCall(oaid);
        }
    }

    @Override
    public void onSupport(IdSupplier idSupplier) {
        try {
            if (idSupplier == null) {
                Log.e(TAG, "onSupport: supplier is null");
                safeCallback("");
                return;
            }

            boolean isSupport = idSupplier.isSupported();
            boolean isLimit = idSupplier.isLimited();
            String oaid = idSupplier.getOAID();
            StringBuilder builder = new StringBuilder();
            builder.append("onSupport: ids: \n")
                    .append("support: ").append(isSupport ? "true" : "false").append("\n")
                    .append("limit: ").append(isLimit ? "true" : "false").append("\n")
                    .append("OAID: ").append(oaid);
            Log.e(TAG, builder.toString());
            // The OAID is forwarded as returned, whatever isSupported and isLimited report; those
            // two flags are only logged.
            safeCallback(oaid);
        }
        catch (Throwable ex) {
            safeCallback("");
        }
    }

    ///region static methods

    /**
     * whether the native lib was loaded
     */
    private static boolean isLoadLib = false;

    /**
     * Returns at once when needBlock() is true, leaving isLoadLib false so canGetOaId() fails; a
     * failed load also leaves it false, so the next helper constructed tries again.
     */
    private static void loadNative() {
        if (needBlock()) {
            return;
        }

        if (isLoadLib) {
            return;
        }
        try {
            System.loadLibrary("msaoaidsec");
            isLoadLib = true;
        }
        catch (Throwable ex) {
            isLoadLib = false;
        }
    }

    /**
     * True only when DeviceUtils.isMIUI() holds and the platform is below Android O (API 26).
     */
    public static boolean needBlock() {
        return DeviceUtils.isMIUI() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    public static boolean canGetOaId() {
        return !needBlock() && (isLoadLib);
    }

    /**
     * read cert file from assets
     */
    public static final String ASSET_FILE_NAME_CERT = "com.factory.avatar.cert.pem";

    /**
     * Rebuilds the text line by line and ends every line with a newline, so CRLF endings become LF
     * and a three-line file returns three newline-terminated lines. On IOException it logs and
     * returns an empty string, which getDeviceIds passes straight to InitCert.
     */
    public static String loadPemFromAssetFile(Context cxt, String fileName) {
        try (InputStream in = cxt.getAssets().open(fileName);
             BufferedReader bf = new BufferedReader(new InputStreamReader(in))) {
            StringBuilder builder = new StringBuilder();
            for (String line; (line = bf.readLine()) != null; ) {
                builder.append(line);
                builder.append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
        }
        return "";
    }

    ///endregion
}
