package holder;

import android.view.View;
import android.widget.TextView;

import com.qjdpzu.vfgxpt.R;

/** Binding of the included no-data layout (layout_no_data): its root and its message. */
public final class FacultyViewHolder {
    public final View root;
    public final TextView messageText;

    private FacultyViewHolder(View root) {
        this.root = root;
        this.messageText = root.findViewById(R.id.message_text);
    }

    public static FacultyViewHolder bind(View view) {
        return new FacultyViewHolder(view);
    }

    public View getRoot() {
        return root;
    }

    /** The layout's content: its root. */
    public View getContentView() {
        return root;
    }
}
