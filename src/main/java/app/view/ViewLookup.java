package app.view;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view below a root by its id (androidx ViewBindings), or null. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
