package adapter;

import android.view.View;

/** Binding of the included no-network layout: holds its root. */
public final class CourseListAdapter {
    public final View root;

    private CourseListAdapter(View root) {
        this.root = root;
    }

    public static CourseListAdapter bind(View view) {
        return new CourseListAdapter(view);
    }

    public View getRoot() {
        return root;
    }
}
