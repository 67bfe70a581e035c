/*
 * Wraps three SharedPreferences files behind static save and get helpers. A system file and an
 * account file are opened once from the application context, when the class is first loaded. A
 * per-user file is opened only by initAccount. System methods cover long, boolean, int, float and
 * String values, and the account file only String. User methods cover all five types plus removal.
 * Every save writes synchronously with commit and reports success as a boolean, turning any thrown
 * error into false.
 */
package com.factory.framework.storage.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.factory.mmutil.app.AppContext;

public class PreferenceUtils {

    private final static SharedPreferences systemPreference;

    /**
     * Not final because initAccount replaces it. It stays null until initAccount gets a non-empty
     * account. Until then, user saves return false and user gets return their default, because the
     * resulting NullPointerException is caught.
     */
    private static SharedPreferences userPreference;

    private final static SharedPreferences accountPreference;

    private final static String SYSTEM = "app_preference";

    private final static String ACCOUNT = "app_account";

    static {
        // Runs on first use of the class, so AppContext must already hold a context by then.
        systemPreference = AppContext.getContext().getSharedPreferences(
                SYSTEM, Context.MODE_PRIVATE);
        accountPreference = AppContext.getContext().getSharedPreferences(
                ACCOUNT, Context.MODE_PRIVATE);

    }

    /**
     * Opens the per-user file named "u_" plus the account, e.g. account "42" uses file "u_42". A
     * null or empty account keeps whichever user file was open before. Calling it again with
     * another account switches all later user reads and writes to the new file.
     */
    public static void initAccount(String account) {
        if (!TextUtils.isEmpty(account)) {
            String userName = "u_" + account;
            userPreference = AppContext.getContext().getSharedPreferences(userName,
                    Context.MODE_PRIVATE);
        }
    }

    /**
     * commit blocks until the value is written and returns whether it succeeded. Catching
     * Throwable maps any failure, errors included, to false.
     */
    public static boolean saveSystemPreference(String name, long value) {
        try {
            Editor editor = systemPreference.edit();
            editor.putLong(name, value);
            return editor.commit();
        } catch (Throwable e) {
            return false;
        }

    }

    public static boolean saveSystemPreference(String name, boolean value) {
        try {
            Editor editor = systemPreference.edit();
            editor.putBoolean(name, value);
            return editor.commit();
        } catch (Throwable e) {
            return false;
        }

    }

    public static boolean saveSystemPreference(String name, int value) {
        try {
            Editor editor = systemPreference.edit();
            editor.putInt(name, value);
            return editor.commit();
        } catch (Throwable e) {
            return false;
        }

    }

    public static boolean saveSystemPreference(String name, float value) {
        try {
            Editor editor = systemPreference.edit();
            editor.putFloat(name, value);
            return editor.commit();
        } catch (Throwable e) {
            return false;
        }

    }

    public static boolean saveSystemPreference(String name, String value) {
        try {
            Editor editor = systemPreference.edit();
            editor.putString(name, value);
            return editor.commit();
        } catch (Throwable e) {
            return false;
        }

    }

    /**
     * Account values are String-only; no other typed save exists for this file.
     */
    public static boolean saveAccountPreference(String name, String value) {
        try {
            Editor editor = accountPreference.edit();
            editor.putString(name, value);
            return editor.commit();
        } catch (Throwable e) {
            return false;
        }
    }


    /**
     * The system and account getters have no try block. An exception from SharedPreferences, such
     * as a ClassCastException when the key holds another type, reaches the caller, unlike with the
     * user getters below.
     */
    public static String getSystemPreference(String name, String def) {
        return systemPreference.getString(name, def);
    }

    public static String getAccountPreference(String name, String def) {
        return accountPreference.getString(name, def);
    }

    public static int getSystemPreference(String name, int def) {
        return systemPreference.getInt(name, def);
    }

    public static long getSystemPreference(String name, long def) {
        return systemPreference.getLong(name, def);
    }

    public static boolean getSystemPreference(String name, boolean def) {
        return systemPreference.getBoolean(name, def);
    }

    public static float getSystemPreference(String name, float def) {
        return systemPreference.getFloat(name, def);
    }

    private static void checkAccount() {

    }

    /**
     * Same commit-and-catch pattern as the system saves, but against the per-user file chosen by
     * initAccount.
     */
    public static boolean saveUserPreference(String name, long value) {
        checkAccount();

        try {
            Editor editor = userPreference.edit();
            editor.putLong(name, value);
            return editor.commit();
        } catch (Throwable e) {
            return false;
        }

    }

    public static boolean saveUserPreference(String name, boolean value) {
        checkAccount();

        try {
            Editor editor = userPreference.edit();
            editor.putBoolean(name, value);
            return editor.commit();
        } catch (Throwable e) {
            return false;
        }

    }

    public static boolean saveUserPreference(String name, int value) {
        checkAccount();
        try {
            Editor editor = userPreference.edit();
            editor.putInt(name, value);
            return editor.commit();
        } catch (Throwable e) {
            return false;
        }

    }

    public static boolean saveUserPreference(String name, float value) {
        checkAccount();
        try {
            Editor editor = userPreference.edit();
            editor.putFloat(name, value);
            return editor.commit();
        } catch (Throwable e) {
            return false;
        }

    }

    public static boolean saveUserPreference(String name, String value) {
        checkAccount();
        try {
            Editor editor = userPreference.edit();
            editor.putString(name, value);
            return editor.commit();
        } catch (Throwable e) {
            return false;
        }

    }

    /**
     * Removing a key that is absent still commits, and normally returns true.
     */
    public static boolean removeUserPreference(String name) {
        checkAccount();
        try {
            Editor editor = userPreference.edit();
            editor.remove(name);
            return editor.commit();
        } catch (Throwable e) {
            return false;
        }


    }

    /**
     * Catches Exception only, returning def when no user file is open or when the stored value has
     * another type.
     */
    public static String getUserPreference(String name, String def) {
        checkAccount();
        try {
            return userPreference.getString(name, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static int getUserPreference(String name, int def) {
        checkAccount();
        try {
            return userPreference.getInt(name, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static long getUserPreference(String name, long def) {
        checkAccount();
        try {
            return userPreference.getLong(name, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static boolean getUserPreference(String name, boolean def) {
        checkAccount();
        try {
            return userPreference.getBoolean(name, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static float getUserPreference(String name, float def) {
        checkAccount();
        try {
            return userPreference.getFloat(name, def);
        } catch (Exception e) {
            return def;
        }
    }

}
