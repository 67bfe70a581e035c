// Stand-in for skin-support SkinCompatManager: keeps the current skin name and, for the built-in
// strategy, resolves a resource "name" to "name_<skin>" when the app defines one. Views that
// implement SkinCompatSupportable and are attached when the skin changes are told to apply it.
package skin.support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import skin.support.widget.SkinCompatSupportable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    private static final String PREFS = "skin_support_stand_in";
    private static volatile SkinCompatManager sInstance;

    private Context mContext;
    private String mSkinName = "";
    private int mStrategy = SKIN_LOADER_STRATEGY_NONE;
    private final List<WeakReference<SkinCompatSupportable>> mObservers = new ArrayList<>();

    private SkinCompatManager() {
    }

    public static SkinCompatManager getInstance() {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) sInstance = new SkinCompatManager();
            }
        }
        return sInstance;
    }

    /** Set-up from the Application: restores the skin saved by the last loadSkin. */
    public static SkinCompatManager withoutActivity(Application application) {
        // Only the saved skin name and strategy are restored; skin-support's withoutActivity also
        // registers activity lifecycle callbacks so that activities are skinned automatically.
        SkinCompatManager m = getInstance();
        m.mContext = application;
        SharedPreferences p = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        m.mSkinName = p.getString("name", "");
        m.mStrategy = p.getInt("strategy", SKIN_LOADER_STRATEGY_NONE);
        return m;
    }

    public String getCurSkinName() {
        return mSkinName;
    }

    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) listener.onStart();
        // Any strategy other than the built-in one fails at once, unlike skin-support, which can
        // also load skins from assets and from prefixed built-in resources.
        if (strategy != SKIN_LOADER_STRATEGY_BUILD_IN) {
            if (listener != null) listener.onFailed("only the built-in strategy is supported");
            return;
        }
        // The skin is set synchronously before onSuccess, while skin-support loads the skin in a
        // background task and reports the result later.
        setSkin(skinName, strategy);
        if (listener != null) listener.onSuccess();
    }

    public void restoreDefaultTheme() {
        setSkin("", SKIN_LOADER_STRATEGY_NONE);
    }

    private void setSkin(String name, int strategy) {
        mSkinName = name == null ? "" : name;
        mStrategy = strategy;
        if (mContext != null) {
            mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString("name", mSkinName).putInt("strategy", mStrategy).apply();
        }
        Runnable notify = this::notifyObservers;
        if (Looper.myLooper() == Looper.getMainLooper()) notify.run();
        else new Handler(Looper.getMainLooper()).post(notify);
    }

    /** The id to use for resId under the current skin (resId itself when the skin has no variant). */
    public int resolve(Context context, int resId) {
        if (resId == 0 || mSkinName.isEmpty() || mStrategy != SKIN_LOADER_STRATEGY_BUILD_IN) {
            return resId;
        }
        try {
            String name = context.getResources().getResourceEntryName(resId);
            String type = context.getResources().getResourceTypeName(resId);
            String pkg = context.getResources().getResourcePackageName(resId);
            int skinned = context.getResources().getIdentifier(name + "_" + mSkinName, type, pkg);
            return skinned != 0 ? skinned : resId;
        } catch (android.content.res.Resources.NotFoundException e) {
            return resId;
        }
    }

    public void addObserver(SkinCompatSupportable view) {
        mObservers.add(new WeakReference<>(view));
    }

    public void removeObserver(SkinCompatSupportable view) {
        for (Iterator<WeakReference<SkinCompatSupportable>> it = mObservers.iterator(); it.hasNext(); ) {
            SkinCompatSupportable v = it.next().get();
            if (v == null || v == view) it.remove();
        }
    }

    private void notifyObservers() {
        for (WeakReference<SkinCompatSupportable> ref : new ArrayList<>(mObservers)) {
            SkinCompatSupportable v = ref.get();
            if (v != null) v.applySkin();
        }
    }
}
