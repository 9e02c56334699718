package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for a LinearLayout row with a single TextView.
 */
public final class LinearRowBinding {

    public final int kind;

    public final LinearLayout rootRow;
    public final TextView valueView;

    /**
     * Views are stored as given, with no lookup or null check here.
     */
    public LinearRowBinding(LinearLayout rootRow, TextView valueView, int kind) {
        this.kind = kind;
        this.rootRow = rootRow;
        this.valueView = valueView;
    }
}
