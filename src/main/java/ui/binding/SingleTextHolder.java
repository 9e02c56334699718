/*
 * Keeps the single TextView it is given in tv_data for direct access.
 */
package ui.binding;

import android.widget.TextView;

public final class SingleTextHolder {
    public final TextView tv_data;

    public SingleTextHolder(TextView binding) {
        this.tv_data = binding;
    }
}
