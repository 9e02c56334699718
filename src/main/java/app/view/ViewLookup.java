package app.view;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view of a binding under its root. */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** A view with this id among the descendants of root's children, or null. */
    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
