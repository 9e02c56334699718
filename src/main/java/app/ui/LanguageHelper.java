/*
 * Keeps the app's language code under the "language" key of the default shared preferences, and on
 * a change also makes it the default locale and applies it to the application resources'
 * configuration.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/** The app's language ("en", "hi"), kept in the preferences and set on the app's resources. */
public class LanguageHelper {
    private final Context context;
    private final SharedPreferences prefs;

    public LanguageHelper(Context context) {
        this.context = context.getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getLanguage() {
        // With nothing saved yet, the language is "en".
        return prefs.getString("language", "en");
    }

    public void setLanguage(String language) {
        prefs.edit().putString("language", language).apply();
        // The preference is saved first; the locale change then only affects strings loaded from
        // the resources afterwards.
        Locale.setDefault(new Locale(language));
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(Locale.getDefault());
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
