package app.util;

import android.text.TextUtils;
import android.widget.TextView;

/** Small helpers for the text of text views and for messages built of parts. */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    /** True when the view holds no text at all. */
    public static boolean isEmpty(TextView view) {
        return TextUtils.isEmpty(view.getText());
    }

    public static StringBuilder buildMessage(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
