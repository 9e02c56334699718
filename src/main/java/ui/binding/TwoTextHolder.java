/*
 * Keeps the name and value TextViews passed to its constructor as field_name and field_value.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoTextHolder {
    public final TextView field_name;
    public final TextView field_value;

    public TwoTextHolder(LinearLayout binding, TextView name, TextView value) {
        this.field_name = name;
        this.field_value = value;
    }
}
