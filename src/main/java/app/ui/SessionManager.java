package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.qjdpzu.vfgxpt.App;

/** The signed-in user, as sign-in keeps it in the default preferences. */
public final class SessionManager {
    private SessionManager() {
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    public static String getUserId() {
        return preferences().getString("userid", "");
    }

    public static String getEmail() {
        return preferences().getString("email", "");
    }

    public static String getPhone() {
        return preferences().getString("phone", "");
    }
}
