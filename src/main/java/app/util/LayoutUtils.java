package app.util;

import android.content.Context;

/** Sizes of the app's layouts. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** The spacing between items, 8 dp, widened by extraDp, in pixels. */
    public static int spacing(Context context, int extraDp) {
        return Math.round((8 + extraDp) * context.getResources().getDisplayMetrics().density);
    }
}
