/*
 * Static helpers that map integer codes 1 to 5 onto event names, flags and zero-based codes, plus
 * string and preference shortcuts. Codes outside the handled set end in a NullPointerException
 * from throw null.
 */
package app.ui;

import android.content.Context;
import android.preference.PreferenceManager;

public final class EventUtils {

    /**
     * Returns the builder's whole content, not just the new pair. Key and value are joined with no
     * separator.
     */
    public static String appendPair(StringBuilder sb, String key, String value) {
        sb.append(key);
        sb.append(value);
        return sb.toString();
    }

    public static void saveStringPreference(Context context, String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }



    public static String getEventName(int eventCode) {
        if (eventCode == 1) {
            return "MOBILE_APP_INSTALL";
        }
        if (eventCode != 2) {
            throw null;
        }
        return "CUSTOM_APP_EVENTS";
    }

    /**
     * Returns true only for 4 and 5, and false for 1 to 3.
     */
    public static boolean isTerminalCode(int i) {
        if (i == 1) {
            return false;
        }
        if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    return true;
                }
                if (i != 5) {
                    throw null;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The result equals i - 1 for inputs 1 to 5; for example, 3 gives 2.
     */
    public static long getEventCode(int i) {
        if (i == 1) {
            return 0L;
        }
        if (i == 2) {
            return 1L;
        }
        if (i == 3) {
            return 2L;
        }
        if (i == 4) {
            return 3L;
        }
        if (i != 5) {
            throw null;
        }
        return 4L;
    }
}
