package bindingadapters;

import android.widget.TextView;

import adapter.TextAdapter;

/** The same text binding under the name DownloadBinding imports. */
public final class TextViewAdapter {
    private TextViewAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextAdapter.setText(view, text);
    }
}
