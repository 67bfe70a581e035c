/*
 * Reads device, SIM, network, CPU and vendor facts from Build fields, from system services
 * obtained through AppContext.getContext(), from build.prop, /proc and /sys files, and from hidden
 * platform methods called by reflection. Several getters keep their first usable result in a
 * static field (mBrand, model, os, mac), or in an int tri-state where -1 means unchecked, 0 no and
 * 1 yes, so later calls skip the lookup. Telephony getters that need READ_PHONE_STATE check
 * hasPermission first and return an empty string when it is denied. getCpuString combines
 * getCpuName with the two private frequency readers, and isNotchScreenForMiUi goes through
 * readSystemProperty.
 */
package com.factory.mmutil;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.cosmos.mdlog.MDLog;
import com.factory.mmutil.app.AppContext;
import com.factory.mmutil.log.Log4Android;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public class BaseDeviceUtils {
    /**
     * Same values as the TelephonyManager.PHONE_TYPE_* constants; isCDMAPhone and
     * getPhoneTypeByRadio compare getPhoneType() results against them.
     */
    public static final int PHONE_TYPE_NONE = 0;
    public static final int PHONE_TYPE_GSM = 1;
    public static final int PHONE_TYPE_CDMA = 2;
    public static final int PHONE_TYPE_SIP = 3;
    /**
     * Cache for getBrand; once non-empty, Build.BRAND is not read again.
     */
    public static String mBrand;

    /**
     * Cache for getModle, set only when Build.MODEL is non-empty.
     */
    public static String model;
    /**
     * Cache for getOSVersion.
     */
    public static String os;
    public static String manufacturer;
    /**
     * Cache for getMAC; it stays null until a non-empty address has been read.
     */
    public static String mac;

    public static boolean disableStatusColor() {
        return false;
    }

    public static boolean isHoneycomb() {
        return true;
    }

    /**
     * Reads Build.VERSION.RELEASE only while os is empty, then serves the cached value.
     */
    public static String getOSVersion() {
        if (TextUtils.isEmpty(os)) {
            os = Build.VERSION.RELEASE;
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("version", os);
        }

        return os;
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isJBVsersion() {
        return true;
    }

    /**
     * Tri-state cache for isFlyme: -1 unchecked, 0 no, 1 yes.
     */
    private static int isFlyme = -1;

    public static boolean isFlyme() {
        if (isFlyme != -1) {
            return isFlyme == 1;
        }
        // Set to 0 before the read, so a failed or non-matching read of build.prop is cached as
        // false and not retried.
        isFlyme = 0;
        FileInputStream fis = null;
        try {
            // Parses /system/build.prop as a Java properties file. The test is an exact,
            // case-sensitive match on either the manufacturer entry or the brand entry.
            File file = new File(Environment.getRootDirectory(), "build.prop");
            fis = new FileInputStream(file);
            Properties properties = new Properties();
            properties.load(fis);
            String meiZuManufacturer = properties.getProperty("ro.product.manufacturer", null);
            String meiZuBrand = properties.getProperty("ro.product.brand", null);
            if (TextUtils.equals(meiZuManufacturer, "Meizu") || TextUtils.equals(meiZuBrand, "Meizu")) {
                isFlyme = 1;
            }
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        } finally {
            IOUtils.closeQuietly(fis);
        }
        return isFlyme == 1;
    }

    /**
     * Returns the subscriber ID as TelephonyManager gives it, or an empty string when
     * READ_PHONE_STATE is not granted, the service is missing or the call throws.
     */
    public static String getSimSubscriberId() {
        String imsi = "";
        if (hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            try {
                TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(
                        Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    imsi = tm.getSubscriberId();
                }
            } catch (Exception e) {
                Log4Android.getInstance().e(e);
            }
        }
        return imsi;
    }

    /**
     * A missing TelephonyManager counts the same as an absent SIM. Every other SIM state,
     * including unknown or locked, counts as having a card.
     */
    public static boolean isHasSimCard() {
        boolean result = true;
        TelephonyManager telephonyManager = (TelephonyManager) AppContext.getContext().getSystemService(
                Context.TELEPHONY_SERVICE);

        if (telephonyManager == null || telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            result = false;
        }
        return result;
    }

    /**
     * Returns the numeric TelephonyManager network type as a decimal string, e.g. 13 gives "13".
     */
    public static String getRadioDetail() {
        StringBuffer sb = new StringBuffer();
        TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return sb.append(tm.getNetworkType()).toString();
    }

    /**
     * Returns getLine1Number() unchanged, or an empty string when permission is denied or the
     * service is absent.
     */
    public static String getPhoneNumber() {
        if (hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            TelephonyManager localTelephonyManager = (TelephonyManager) AppContext.getContext().getSystemService(
                    Context.TELEPHONY_SERVICE);
            if (localTelephonyManager != null) {
                return localTelephonyManager.getLine1Number();
            }
        }
        return "";
    }

    /**
     * Returns the SIM operator code, or an empty string without TelephonyManager.
     * getSmsPayOperator and getOperatorStrForReferee map this code to labels.
     */
    public static String getSimOperatorNumber() {
        String str = "";

        TelephonyManager localTelephonyManager = (TelephonyManager) AppContext.getContext().getSystemService(
                Context.TELEPHONY_SERVICE);
        if (localTelephonyManager != null) {
            str = localTelephonyManager.getSimOperator();
        }

        return str;
    }

    /**
     * Get cpu name
     * <p/>
     * for this method invoke {@link #getCpuString()}
     */
    public static String getCpuName() {
        // The first line of /proc/cpuinfo keyed Processor, model name or Hardware whose value is
        // not a bare number is used. It is split at the first colon followed by whitespace,
        // e.g. "Processor\t: AArch64 Processor rev 4" gives "AArch64 Processor rev 4".
        String str1 = "/proc/cpuinfo";
        String str2 = "";
        String[] arrayOfString;
        FileReader fr = null;
        try {
            fr = new FileReader(str1);

            BufferedReader localBufferedReader = new BufferedReader(fr, 8192);
            // Starts empty so the array is defined even when the file has no lines.
            arrayOfString = new String[0];
            while ((str2 = localBufferedReader.readLine()) != null) {
                arrayOfString = str2.split(":\\s+", 2);
                String key = arrayOfString[0].trim();
                // Digit-only values are skipped, so a per-core line such as "processor : 0" does
                // not match and the loop keeps looking for a descriptive value.
                if (arrayOfString.length == 2 && !TextUtils.isDigitsOnly(arrayOfString[1].trim())
                        && (key.equalsIgnoreCase("Processor") || key.equalsIgnoreCase("model name")
                                || key.equalsIgnoreCase("Hardware"))) {
                    break;
                }
            }
            for (int i = 0; i < arrayOfString.length; i++) {

            }
            // If the loop ran to the end without a match, str2 is null and null is returned. After
            // a break it still holds the matched line, so the value part is taken.
            str2 = str2 != null ? arrayOfString[1] : null;
        } catch (FileNotFoundException e) {
            // A missing or unreadable cpuinfo gives null, the same as no match.
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.closeQuietly(fr);
        }

        return str2;
    }

    /**
     * 获取camera数目
     */
    public static int getCameraNumbers() {
        return Camera.getNumberOfCameras();
    }

    /**
     * Returns Settings.Secure.ANDROID_ID, or an empty string if the lookup throws.
     */
    public static String getAndroidId() {
        String androidId = "";
        try {
            Context context = AppContext.getContext();
            final ContentResolver cr = context.getContentResolver();
            androidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        } catch (Throwable ignore) {
            Log4Android.getInstance().e(ignore);
        }
        return androidId;
    }

    public static String getBrand() {
        if (!TextUtils.isEmpty(mBrand)) {
            return mBrand;
        }

        // Stores "unknown" when Build.BRAND is empty, so the next call returns from the cache.
        mBrand = Build.BRAND;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("brand", mBrand);
        if (TextUtils.isEmpty(mBrand)) {
            mBrand = "unknown";
        }
        return mBrand;
    }

    /**
     * Calls the static hidden SystemProperties.get(key, default) with a null receiver. The result
     * is the baseband property, the text "no message" when the property is unset, or null when
     * reflection fails.
     */
    public static String getBaseband() {
        try {
            Class<?> cl = Class.forName("android.os.SystemProperties");
            Object invoker = null;
            Method m = cl.getMethod("get", new Class[] { String.class, String.class });
            Object result = m.invoke(invoker, new Object[] { "gsm.version.baseband", "no message" });
            if (result != null) {
                String baseBandStr = result.toString();
                return baseBandStr;
            }
        } catch (Throwable e) {

        }
        return null;
    }

    /**
     * Returns the GSM cell ID or the CDMA base station ID of the current cell. It returns 0 when
     * fine location is not granted, the location is null or of another type, or the call throws.
     */
    public static int getCellid() {
        TelephonyManager localTelephonyManager = (TelephonyManager) AppContext.getContext().getSystemService(
                Context.TELEPHONY_SERVICE);
        int cellid = 0;

        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(AppContext.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            try {
                if (localTelephonyManager.getCellLocation() instanceof GsmCellLocation) {
                    GsmCellLocation gsmcellLocation = (GsmCellLocation) localTelephonyManager.getCellLocation();
                    if (null != gsmcellLocation) {
                        cellid = gsmcellLocation.getCid();
                    }
                } else if (localTelephonyManager.getCellLocation() instanceof CdmaCellLocation) {
                    CdmaCellLocation cdmacellLocation = (CdmaCellLocation) localTelephonyManager.getCellLocation();
                    if (null != cdmacellLocation) {
                        cellid = cdmacellLocation.getBaseStationId();
                    }
                }
            } catch (Exception e) {
            }
        }
        return cellid;
    }

    /**
     * Returns getBSSID() as it is; the empty string is returned only when there is no connection
     * info.
     */
    public static String getBSSID() {
        WifiManager wm = (WifiManager) AppContext.getContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm.getConnectionInfo();
        String bssid = "";
        if (info != null) {
            return info.getBSSID();
        }
        return bssid;
    }

    /**
     * 根据SIM卡的运营商编号来判断用户所属运营商
     */
    public static String getSmsPayOperator() {
        // Any code outside the three listed groups, including an empty code, yields an empty
        // string.
        String operator = getSimOperatorNumber();
        String smsPayOperator = "";
        if ("46001".equals(operator) || "46006".equals(operator)) {
            // 联通
            smsPayOperator = "unicom";
        } else if ("46000".equals(operator) || "46002".equals(operator) || "46007".equals(operator)) {
            // 移动
            smsPayOperator = "mobile";
        } else if ("46003".equals(operator) || "46005".equals(operator)) {
            // 电信
            smsPayOperator = "telecom";
        }
        return smsPayOperator;
    }

    public static String getModle() {
        if (!TextUtils.isEmpty(model)) {
            return model;
        }
        String deviceModel = Build.MODEL;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("device", deviceModel);

        // An empty model returns "unknown" without caching it, so Build.MODEL is read again on the
        // next call.
        if (TextUtils.isEmpty(deviceModel)) {
            return "unknown";
        }
        // Plain ASCII such as "Phone X" is kept as it is. "Phone é" triggers encoding of the whole
        // string and becomes "Phone+%C3%A9".
        if (needEncode(deviceModel)) {
            deviceModel = getUTF8String(deviceModel);
        }
        model = deviceModel;
        return model;
    }

    public static String getManufacturer() {
        if (!TextUtils.isEmpty(manufacturer)) {
            return manufacturer;
        }
        String deviceManufacturer = Build.MANUFACTURER;
        // Falls back to a fixed label, then applies the same encoding rule as getModle.
        if (TextUtils.isEmpty(deviceManufacturer)) {
            deviceManufacturer = "unknow manufacturer";
        }
        if (needEncode(deviceManufacturer)) {
            deviceManufacturer = getUTF8String(deviceManufacturer);
        }
        return deviceManufacturer;
    }

    /**
     * URL-encodes as UTF-8; on any error it returns the fixed string "mm".
     */
    private static String getUTF8String(String str) {
        try {
            str = URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            str = "mm";
        }
        return str;
    }

    /**
     * True when any char is a control code (0–31), DEL, or any char above it, i.e. anything
     * non-ASCII. Null or empty input gives false.
     */
    private static boolean needEncode(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (char c : str.toCharArray()) {
            if (c <= 31 || c >= 127) {
                return true;
            }
        }
        return false;
    }

    // concatenates the names of the first 2 sensors
    public static String getSensorInfo() {
        String result = "unknown";
        try {
            SensorManager sensorManager = (SensorManager) AppContext.getContext().getSystemService(
                    Context.SENSOR_SERVICE);
            List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
            StringBuilder ret = new StringBuilder();
            if (sensors != null && sensors.size() > 0) {
                for (int i = 0; i < sensors.size(); i++) {
                    if (i >= 2) {
                        break;
                    }
                    Sensor sensor = sensors.get(i);
                    String vendor = sensor.getName();
                    // Names are joined with no separator, e.g. "Accel" and "Gyro" give
                    // "AccelGyro".
                    ret.append(vendor);
                }
                // An empty or null list, blank names or any exception all leave "unknown".
                if (!TextUtils.isEmpty(ret)) {
                    result = ret.toString();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Runs cat on core 0's cpuinfo_max_freq file and reads its output in 24-byte chunks, then
     * trims the joined text. An IOException from starting the process or reading gives "N/A".
     */
    private static String getMaxCpuFreq() {
        String result = "";
        ProcessBuilder cmd;
        try {
            String[] args = { "/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq" };
            cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            byte[] re = new byte[24];
            while (in.read(re) != -1) {
                result = result + new String(re);
            }
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            result = "N/A";
        }
        return result.trim();
    }

    /**
     * Same steps as getMaxCpuFreq, for the cpuinfo_min_freq file.
     */
    private static String getMinCpuFreq() {
        String result = "";
        ProcessBuilder cmd;
        try {
            String[] args = { "/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq" };
            cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            InputStream in = process.getInputStream();
            byte[] re = new byte[24];
            while (in.read(re) != -1) {
                result = result + new String(re);
            }
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            result = "N/A";
        }
        return result.trim();
    }
    
    /**
     * On an x86 ABI it returns a fixed vendor label. Otherwise it joins name, max and min
     * frequency with single spaces, e.g. "X rev 4 1804800 300000".
     */
    public static String getCpuString() {
        if (android.os.Build.CPU_ABI.equalsIgnoreCase("x86")) {
            return "Intel";
        } else {
            return BaseDeviceUtils.getCpuName() + " " + getMaxCpuFreq() + " " + getMinCpuFreq();
        }
    }

    /**
     * Returns TelephonyManager.getPhoneType(), or -1 when the service is missing. -1 matches none
     * of the PHONE_TYPE constants.
     */
    public static int getPhoneType() {
        TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            return tm.getPhoneType();
        }
        return -1;
    }

    public static boolean isCDMAPhone() {
        int phoneType = getPhoneType();
        return (phoneType == PHONE_TYPE_CDMA) ? true : false;
    }

    /**
     * PHONE_TYPE_NONE, -1 and any unlisted value all give "UNKNOW".
     */
    public static String getPhoneTypeByRadio() {
        String ret = "UNKNOW";
        int radioType = getPhoneType();
        if (radioType == PHONE_TYPE_CDMA) {
            ret = "CDMA";
        } else if (radioType == PHONE_TYPE_GSM) {
            ret = "GSM";
        } else if (radioType == PHONE_TYPE_SIP) {
            ret = "SIP";
        }
        return ret;
    }

    /**
     * "UNKNOW" is returned only when TelephonyManager is missing; otherwise the name is returned
     * as the service gives it.
     */
    public static String getSimOperatorName() {
        TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            return tm.getSimOperatorName();
        }
        return "UNKNOW";
    }

    /**
     * Uses the same code groups as getSmsPayOperator with different labels, and returns "other"
     * rather than empty for unmatched codes.
     */
    public static String getOperatorStrForReferee() {
        String operator = getSimOperatorNumber();
        String smsPayOperator = "";
        if ("46001".equals(operator) || "46006".equals(operator)) {
            smsPayOperator = "cnc";
        } else if ("46000".equals(operator) || "46002".equals(operator) || "46007".equals(operator)) {
            smsPayOperator = "cmcc";
        } else if ("46003".equals(operator) || "46005".equals(operator)) {
            smsPayOperator = "ctc";
        } else {
            smsPayOperator = "other";
        }
        return smsPayOperator;
    }

    public static boolean isHuaWei() {
        // Case-insensitive equality with Build.MANUFACTURER; isMIUI, isVivo and isOppo follow the
        // same pattern.
        return android.os.Build.MANUFACTURER.equalsIgnoreCase("huawei");
    }

    public static boolean isHonor() {
        // Substring match, unlike the equality checks nearby, so any manufacturer name containing
        // the text matches.
        return android.os.Build.MANUFACTURER.toLowerCase().contains("honor");
    }

    public static boolean isMIUI() {
        return android.os.Build.MANUFACTURER.equalsIgnoreCase("xiaomi");
    }

    public static boolean isVivo() {
        return android.os.Build.MANUFACTURER.equalsIgnoreCase("vivo");
    }

    public static boolean isOppo() {
        return android.os.Build.MANUFACTURER.equalsIgnoreCase("oppo");
    }

    /**
     * Tri-state cache for isNotchScreenForMiUi: -1 unchecked, 0 no, 1 yes.
     */
    private static int isMiUiNotchScreen = -1;

    public static boolean isNotchScreenForMiUi() {
        if (isMiUiNotchScreen >= 0) {
            return isMiUiNotchScreen == 1;
        }
        // Only the exact value "1" counts as yes, and either answer is cached for the life of the
        // process.
        String miUiNotchFlagStr = BaseDeviceUtils.readSystemProperty("ro.miui.notch", null);
        if (!TextUtils.isEmpty(miUiNotchFlagStr) && "1".equals(miUiNotchFlagStr)) {
            isMiUiNotchScreen = 1;
        } else {
            isMiUiNotchScreen = 0;
        }
        return isMiUiNotchScreen == 1;
    }

    /**
     * 读取系统属性中的内容
     * 
     * @param key 关键字
     * @param defaultValue 缺省值
     * @return 结果
     */
    public static String readSystemProperty(String key, String defaultValue) {
        Properties properties = new Properties();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream fis = null;
            try {
                File file = new File(Environment.getRootDirectory(), "build.prop");
                fis = new FileInputStream(file);
                properties.load(fis);
                String resultValue = properties.getProperty(key, defaultValue);
                return resultValue;
            } catch (IOException e) {
                // An IOException while opening or loading falls through to return defaultValue.
                MDLog.printErrStackTrace("COMMON", e);
            } finally {
                IOUtils.closeQuietly(fis);
            }
        } else {
            try {
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                Method get = clazz.getDeclaredMethod("get", String.class);
                String miUiNotchFlagStr = BaseDeviceUtils.inVoKeGetLowerCaseName(properties, get, key);
                if (TextUtils.isEmpty(miUiNotchFlagStr)) {
                    return defaultValue;
                }
                return miUiNotchFlagStr;
            } catch (Exception e) {
                MDLog.printErrStackTrace("COMMON", e);
            }
        }
        return defaultValue;
    }

    /**
     * 执行方法
     * 
     * @param properties Properties
     * @param get SystemProperties.get 方法
     * @param key key
     * @return 结果
     */
    private static String inVoKeGetLowerCaseName(Properties properties, Method get, String key) {
        String miUiNotchStr = properties.getProperty(key);
        if (miUiNotchStr == null) {
            try {
                miUiNotchStr = (String) get.invoke(null, key);
            } catch (Exception e) {
            }
        }
        if (miUiNotchStr != null) {
            miUiNotchStr = miUiNotchStr.toLowerCase();
        }
        return miUiNotchStr;
    }

    /**
     * 设置miui手机状态栏模式
     * 
     * @param darkmode 是否字体为黑色
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        // Only for the manufacturer matched by isMIUI. It reads a flag constant from a vendor
        // LayoutParams class and calls the window's setExtraFlags. The first argument is the flag,
        // or 0 when darkmode is false. The second argument is always the flag. It returns true
        // only if every reflective step succeeded.
        if (BaseDeviceUtils.isMIUI()) {
            Class<? extends Window> clazz = activity.getWindow().getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed here is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    // 判断是否有虚拟键
    // MX手机，通过反射，调用hasSmartBar，得到是否有虚拟键
    // 其他手机，通过mx和m9去区分
    private static int hasSmartBar = -1;

    /**
     * Calls a static hasSmartBar() on Build by reflection. If that throws, the device name
     * decides: "mx2" gives 1, "mx" or "m9" give 0. Any other device leaves -1, so false is
     * returned and the reflection is tried again next time.
     */
    public static boolean hasSmartBar() {
        if (hasSmartBar == -1) {
            try {
                Class<?> c = Class.forName("android.os.Build");
                Method m = c.getMethod("hasSmartBar");
                hasSmartBar = ((Boolean) m.invoke(null)).booleanValue() ? 1 : 0;
            } catch (Throwable e) {
                if (Build.DEVICE.equals("mx2")) {
                    hasSmartBar = 1;
                } else if (Build.DEVICE.equals("mx") || Build.DEVICE.equals("m9")) {
                    hasSmartBar = 0;
                }
            }
        }
        return hasSmartBar == 1;
    }

    /**
     * Logs the raw check result at info level on every call; only PERMISSION_GRANTED returns true.
     */
    public static boolean hasPermission(String name) {
        int pm = ContextCompat.checkSelfPermission(AppContext.getContext(), name);
        Log4Android.getInstance().i("jdoe hasPermission " + name + " :" + pm);
        return pm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Puts the text on the clipboard as plain text with an empty label; any failure is ignored.
     */
    public static void setClipboardText(CharSequence text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) AppContext.getContext().getSystemService(
                    Context.CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("", text);
            clipboard.setPrimaryClip(cd);
        } catch (Throwable e) {
            // do nothing
        }
    }

    /**
     * True only when the package has a launch intent and that intent resolves to at least one
     * default activity. An installed package without a launcher activity therefore reports false.
     */
    public static boolean checkApkIsInstalled(String packageName) {
        Intent intent = AppContext.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        } else {
            List<ResolveInfo> list = AppContext.getContext().getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list != null && list.size() > 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Exact name match against the running processes this app can see; a null list gives false.
     */
    public static boolean isProcessRunning(Context context, String processName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
        if (procList == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo procInfo : procList) {
            if (procInfo.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up this app's own process by package name. It returns false only when that process's
     * importance equals IMPORTANCE_FOREGROUND. Not finding the process, a null list (the loop
     * throws, which is caught) or any other exception counts as background.
     */
    public static boolean isBackground(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(context.getPackageName())) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            return true;
        }
        return true;
    }

    /**
     * Get the device wifi mac address
     */
    public static String getMAC() {
        if (!TextUtils.isEmpty(mac)) {
            return mac;
        }
        // Only a non-empty address is cached. Otherwise mac keeps its previous value and the next
        // call asks WifiManager again. Exceptions are ignored and the cached value is returned.
        try {
            WifiManager wifi = (WifiManager) AppContext.getContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            if (info != null) {
                String value = info.getMacAddress();
                if (!TextUtils.isEmpty(value)) {
                    mac = value;
                }
                logSuperVisionMac(mac);
            }
        } catch (Exception e) {
            // do nothing
        }
        return mac;
    }

    private static void logSuperVisionMac(String mac) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("mac", mac);
    }

    public static boolean isMockLocationSet() {
        return false;
    }
}
