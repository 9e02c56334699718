package app.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import java.util.regex.Pattern;

/** Checks of form input, and HTML text that shows its start until it is tapped. */
public final class HtmlTextHelper {
    // The same Indian mobile number pattern as the forms of the app use inline.
    private static final Pattern PHONE = Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$");
    private static final Pattern NAME = Pattern.compile("^[\\p{L} .'-]*\\p{L}[\\p{L} .'-]*$");

    private HtmlTextHelper() {
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isValidEmail(String text) {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean isValidPhone(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean isValidMobile(String text) {
        return isValidPhone(text);
    }

    /** Letters, with spaces, dots, apostrophes and hyphens between them. */
    public static boolean isValidName(String text) {
        return text != null && NAME.matcher(text).matches();
    }

    /**
     * Shows html in the view, cut to its first maxChars characters and "…" when it is longer; a tap
     * switches between the cut and the whole text, and is then passed on to listener if there is one.
     */
    public static void setExpandableText(String html, final TextView view, int maxChars, final View.OnClickListener listener) {
        final Spanned full = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
        if (full.length() <= maxChars) {
            view.setText(full);
            view.setOnClickListener(listener);
            return;
        }
        final CharSequence cut = new SpannableStringBuilder(full, 0, maxChars).append("\u2026");
        view.setText(cut);
        view.setOnClickListener(new View.OnClickListener() {
            boolean expanded;

            @Override
            public void onClick(View v) {
                expanded = !expanded;
                view.setText(expanded ? full : cut);
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
