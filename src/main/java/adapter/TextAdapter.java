package adapter;

import android.text.Spanned;
import android.widget.TextView;

/** Sets a bound text on a TextView, as data binding's TextViewBindingAdapter.setText does. */
public final class TextAdapter {
    private TextAdapter() {
    }

    /** Leaves the view alone when the text is unchanged, so the cursor and selection stay. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
