package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The signed-in user, as sign-in keeps it in the default preferences ("userid", "name"). */
public class LoginManager {
    private final SharedPreferences preferences;

    public LoginManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getUserId() {
        return preferences.getString("userid", "");
    }

    public String getUserName() {
        return preferences.getString("name", "");
    }

    public String getEmail() {
        return preferences.getString("email", "");
    }
}
