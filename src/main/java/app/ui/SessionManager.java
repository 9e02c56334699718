package app.ui;

import android.content.SharedPreferences;

import com.qjdpzu.vfgxpt.App;

import app.util.AppUtils;

/** The signed-in user's session, as the sign-in keeps it in the app's preferences. */
public class SessionManager {
    /** The user's name; "" when nobody is signed in. */
    public String getName() {
        return AppUtils.getAppPreferences(App.getInstance()).getString("name", "");
    }

    private static SharedPreferences preferences() {
        return AppUtils.getAppPreferences(App.getInstance());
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

    /** The user's mobile number (getPhone); "" when nobody is signed in. */
    public String getPhoneNumber() {
        return getPhone();
    }
}
