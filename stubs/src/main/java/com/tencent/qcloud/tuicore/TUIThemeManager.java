// Stand-in for Tencent TUICore's TUIThemeManager (upstream UI-kit module): keeps the UI-kit language and theme
// (saved in SharedPreferences) and applies the language to the app's default locale and the context's resources.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class TUIThemeManager {
    private static final String PREFS = "tuikit_theme";
    private static final TUIThemeManager INSTANCE = new TUIThemeManager();

    private String currentLanguage;
    private int currentTheme;

    public static TUIThemeManager getInstance() {
        return INSTANCE;
    }

    /** language is a resource qualifier such as "en", "zh", "zh-rTW", "ko-rKR", "ja" or "tr_rFR". */
    public void changeLanguage(Context context, String language) {
        currentLanguage = language;
        if (context == null) return;
        prefs(context).edit().putString("language", language).apply();
        // The chosen language becomes the app's default locale, so screens built afterwards use it too.
        Locale locale = toLocale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public String getCurrentLanguage() {
        if (currentLanguage == null) {
            Context context = TUILogin.getAppContext();
            currentLanguage = context == null ? "" : prefs(context).getString("language", "");
        }
        return currentLanguage;
    }

    public void changeTheme(Context context, int theme) {
        currentTheme = theme;
        if (context != null) prefs(context).edit().putInt("theme", theme).apply();
    }

    public int getCurrentTheme() {
        return currentTheme;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Locale toLocale(String language) {
        String[] parts = language.split("-r|_r", 2);
        return parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(language);
    }
}
