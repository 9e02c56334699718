package app.layout;

import android.view.View;
import android.widget.TextView;

import com.qjdpzu.vfgxpt.R;

/** Binding of the included no-data layout (layout_no_data): its root and its message. */
public final class NoDataLayoutBinding {
    public final View root;
    public final TextView message;

    private NoDataLayoutBinding(View root) {
        this.root = root;
        this.message = root.findViewById(R.id.message_text);
    }

    public static NoDataLayoutBinding bind(View view) {
        return new NoDataLayoutBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
