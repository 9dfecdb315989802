// Stand-in for MultiLanguages (com.hjq.language), which no registry here serves: keeps the
// language chosen in the app (SharedPreferences) and applies it to the app and to each activity's
// context. Called members only.
package com.hjq.language;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class MultiLanguages {

    private static final String FILE = "language_setting";
    private static final String KEY = "app_language";

    private static Application sApp;
    private static Locale sSystemLocale = Locale.getDefault();
    private static OnLanguageListener sListener;

    public static void init(Application app) {
        sApp = app;
        sSystemLocale = app.getResources().getConfiguration().getLocales().get(0);
        apply(app.getResources(), getAppLanguage());
        app.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                Locale system = newConfig.getLocales().get(0);
                Locale old = sSystemLocale;
                if (system.equals(old)) return;
                sSystemLocale = system;
                if (prefs().getString(KEY, null) == null && sListener != null) {
                    sListener.onSystemLocaleChange(old, system);
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    /** The chosen language, or the system's when none was chosen. */
    public static Locale getAppLanguage() {
        String tag = sApp == null ? null : prefs().getString(KEY, null);
        return tag == null ? sSystemLocale : Locale.forLanguageTag(tag);
    }

    /** Keeps the language and applies it to the app; true when it changed. */
    public static boolean setAppLanguage(Context context, Locale locale) {
        Locale old = getAppLanguage();
        prefs().edit().putString(KEY, locale.toLanguageTag()).apply();
        apply(sApp.getResources(), locale);
        apply(context.getResources(), locale);
        if (old.equals(locale)) return false;
        if (sListener != null) sListener.onAppLocaleChange(old, locale);
        return true;
    }

    /** A context whose resources speak the app's language (for attachBaseContext). */
    public static Context attach(Context context) {
        if (sApp == null) return context;
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(getAppLanguage());
        return context.createConfigurationContext(config);
    }

    public static void setOnLanguageListener(OnLanguageListener listener) {
        sListener = listener;
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Locale.setDefault(locale);
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static SharedPreferences prefs() {
        return sApp.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
