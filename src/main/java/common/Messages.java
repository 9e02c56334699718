package common;

import android.content.Context;
import android.widget.Toast;

/** Shows the user a short message. */
public final class Messages {
    private Messages() {
    }

    /** Shows the string resId as a toast of the given length (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static void show(Context context, int resId, Context host, int length) {
        Toast.makeText(host, context.getString(resId), length).show();
    }
}
