package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/** The doubts screen's views; so far those that ActionRunnable's kind 1 clears and hides after a doubt is posted. */
public final class FragmentCustomDoubtsBinding {
    public EditText editText;
    public ImageView imageView;
    public View attachmentLayout;
}
