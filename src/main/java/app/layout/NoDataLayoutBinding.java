package app.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qjdpzu.vfgxpt.R;

/** The views of the no-data panel (layout_no_data): its root and its message. */
public final class NoDataLayoutBinding {
    private final LinearLayout rootView;
    public final TextView message;

    private NoDataLayoutBinding(LinearLayout rootView, TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    public static NoDataLayoutBinding bind(View view) {
        return new NoDataLayoutBinding((LinearLayout) view, view.findViewById(R.id.message_text));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
