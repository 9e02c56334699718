package app.util;

import android.content.Context;

/** The context whose default preferences the app keeps its state in. */
public class PreferenceHelper {
    public final Context context;

    public PreferenceHelper(Context context) {
        this.context = context;
    }
}
