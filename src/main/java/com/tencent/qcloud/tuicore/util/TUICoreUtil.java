package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.TUILogin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 聊天模块通用工具：地址缩写、链上金额换算、图片地址处理、错误码文案等。
 */
public class TUICoreUtil {
    /**
     * Decimals used when a currency is unknown (the chain's native unit).
     */
    private static final int DEFAULT_DECIMALS = 18;
    private static final String HEX = "0123456789abcdef";
    private static final SecureRandom RANDOM = new SecureRandom();

    private TUICoreUtil() {
    }

    /**
     * Screenshots and screen recording are allowed only in debuggable builds; release builds mark
     * the protected windows FLAG_SECURE.
     */
    public static boolean isAllowScreenshot() {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            return false;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Shortens a wallet address to its first 6 and last 4 characters, e.g. "0x1234…cdef".
     */
    public static String formatAddress(String address) {
        return formatAddress(address, 6, 4);
    }

    /**
     * Shortens a wallet address ("0x…") to its first start and last end characters joined by
     * "...". Anything else (user names, short strings, null) is returned unchanged.
     */
    public static String formatAddress(String address, int start, int end) {
        if (TextUtils.isEmpty(address) || !address.toLowerCase().startsWith("0x")) {
            return address;
        }
        if (address.length() <= start + end + 3) {
            return address;
        }
        return address.substring(0, start) + "..." + address.substring(address.length() - end);
    }

    /**
     * Converts an amount in the smallest unit to the display unit with the default 18 decimals.
     */
    public static BigDecimal formatAmount(String amount) {
        return formatAmount(amount, DEFAULT_DECIMALS);
    }

    /**
     * Converts an amount in the smallest unit to the display unit: amount / 10^decimals, without
     * trailing zeros. An empty or non-numeric amount gives 0.
     */
    public static BigDecimal formatAmount(String amount, int decimals) {
        if (TextUtils.isEmpty(amount)) {
            return BigDecimal.ZERO;
        }
        BigDecimal value;
        try {
            value = new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
        BigDecimal result = value.movePointLeft(Math.max(decimals, 0)).stripTrailingZeros();
        if (result.scale() < 0) {
            result = result.setScale(0);
        }
        return result;
    }

    /**
     * Converts an amount with the decimals of the currency currencyUno, looked up (ignoring case)
     * in the cached currency list (kv currencyJson), then in the cached contract list (kv
     * contractList); 18 when the currency is in neither.
     */
    public static BigDecimal formatAmount(String amount, String currencyUno) {
        return formatAmount(amount, getDecimals(currencyUno));
    }

    private static int getDecimals(String currencyUno) {
        if (TextUtils.isEmpty(currencyUno)) {
            return DEFAULT_DECIMALS;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        for (String key : new String[]{"currencyJson", "contractList"}) {
            String json = mmkv.decodeString(key, "");
            if (TextUtils.isEmpty(json)) {
                continue;
            }
            try {
                JSONArray list = new JSONArray(json);
                for (int i = 0; i < list.length(); i++) {
                    JSONObject obj = list.optJSONObject(i);
                    if (obj != null && currencyUno.equalsIgnoreCase(obj.optString("uno")) && obj.has("decimals")) {
                        return obj.optInt("decimals", DEFAULT_DECIMALS);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return DEFAULT_DECIMALS;
    }

    /**
     * 处理图片url：a full url that was appended to a path prefix (e.g.
     * "https://files/fmw/feed/https://host/a.jpg") is cut back to the nested url. Other paths are
     * returned unchanged.
     */
    public static String replaceImagePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        int nested = Math.max(path.lastIndexOf("http://"), path.lastIndexOf("https://"));
        if (nested > 0) {
            return path.substring(nested);
        }
        return path;
    }

    /**
     * The local text for a server error code of the red envelope requests, or "" when the code has
     * none (callers then fall back to the server's message).
     */
    public static String getErrorMsg(Context context, int code) {
        int resId;
        switch (code) {
            case 201: resId = R.string.red_envelope_receive_complete; break;
            case 202: resId = R.string.red_envelope_snantch_success; break;
            case 369001: resId = R.string.red_envelope_status_one; break;
            case 369002: resId = R.string.red_envelope_status_two; break;
            case 369003: resId = R.string.red_envelope_status_three; break;
            case 369004: resId = R.string.red_envelope_status_four; break;
            case 369005: resId = R.string.red_envelope_status_five; break;
            case 20010: resId = R.string.red_envelope_status_six; break;
            case 20028: resId = R.string.red_envelope_status_seven; break;
            case 20011: resId = R.string.red_envelope_status_eight; break;
            case 20018: resId = R.string.red_envelope_status_nine; break;
            case 369010: resId = R.string.red_envelope_status_ten; break;
            case 369011: resId = R.string.red_envelope_status_eleven; break;
            case 369012: resId = R.string.red_envelope_status_twelve; break;
            case 369013: resId = R.string.red_envelope_status_thirteen; break;
            default: return "";
        }
        return context == null ? "" : context.getString(resId);
    }

    /**
     * A random lower-case hex string of length characters (e.g. the 40 digits of an address).
     */
    public static String getRandomAddress(int length) {
        StringBuilder sb = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            sb.append(HEX.charAt(RANDOM.nextInt(HEX.length())));
        }
        return sb.toString();
    }

    /**
     * True when the text is made of zeros only ("0", "00"), i.e. a count of zero.
     */
    public static boolean isAllZero(String number) {
        return number != null && number.trim().matches("0+");
    }

    /**
     * Parses a JSON array into a list; null when the text is empty or holds no element.
     */
    public static <T> List<T> jsonToListJudgeNotEmpty(String json, Class<T[]> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        T[] array = new Gson().fromJson(json, clazz);
        if (array == null || array.length == 0) {
            return null;
        }
        return new ArrayList<>(Arrays.asList(array));
    }
}
