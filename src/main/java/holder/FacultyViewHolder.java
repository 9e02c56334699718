package holder;

import android.view.View;

/** Binding of the included no-data layout: holds its root. */
public final class FacultyViewHolder {
    public final View root;

    private FacultyViewHolder(View root) {
        this.root = root;
    }

    public static FacultyViewHolder bind(View view) {
        return new FacultyViewHolder(view);
    }
}
