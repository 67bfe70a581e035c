// Stand-in for MMKV (com.tencent.mmkv, native library not loadable here): a key-value store kept in
// a private SharedPreferences file per MMKV id, so values persist across runs.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each MMKV id's values in a private SharedPreferences file named "mmkv_" plus the id, not
 * in the memory-mapped files real MMKV uses. It caches one instance per id, and initialize must
 * set the context before any lookup. Parcelables are saved as Base64 text of their Parcel bytes.
 * Every encode reports true, because SharedPreferences applies edits asynchronously.
 */
public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Must be called once (usually from Application.onCreate) before defaultMMKV(). Returns the store directory. */
    public static String initialize(Context context) {
        synchronized (INSTANCES) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
        // Unlike real MMKV, whose initialize returns its own storage root under the files
        // directory, this returns the app's shared_prefs folder, where these values are actually
        // kept.
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    private static MMKV mmkvWithID(String id) {
        synchronized (INSTANCES) {
            if (appContext == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = INSTANCES.get(id);
            if (kv == null) {
                kv = new MMKV(appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
                INSTANCES.put(id, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    /** Stored as the Base64 text of the object's Parcel bytes; read back with decodeParcelable. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            prefs.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply();
        } finally {
            parcel.recycle();
        }
        return true;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** Reads a value written by encode(String, Parcelable); null if absent or unreadable. */
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String text = decodeString(key, null);
        if (text == null || tClass == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) tClass.getField("CREATOR").get(null);
            return tClass.cast(creator.createFromParcel(parcel));
        } catch (Exception e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public MMKV remove(String key) {
        prefs.edit().remove(key).apply();
        return this;
    }

    /** Values are already applied on each call; kept for callers that flush explicitly. */
    public void apply() {
    }
}
