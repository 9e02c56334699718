package holder;

import android.view.View;

/** Binding of an included content layout; the bindings only name the type. */
public final class ContentHolder {
    // A row of a list (a counselling session's): its root
    public View root;

    public static ContentHolder bind(View view) {
        ContentHolder holder = new ContentHolder();
        holder.root = view;
        return holder;
    }

    public View getRoot() {
        return root;
    }
}
