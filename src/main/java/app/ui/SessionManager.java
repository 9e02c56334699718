package app.ui;

import com.qjdpzu.vfgxpt.App;

import app.util.AppUtils;

/** The signed-in user's session, as the sign-in keeps it in the app's preferences. */
public class SessionManager {
    /** The user's name; "" when nobody is signed in. */
    public String getName() {
        return AppUtils.getAppPreferences(App.getInstance()).getString("name", "");
    }

    /** The user's mobile number; "" when nobody is signed in. */
    public String getPhoneNumber() {
        return AppUtils.getAppPreferences(App.getInstance()).getString("phone", "");
    }
}
