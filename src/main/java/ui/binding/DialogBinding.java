/*
 * Inflates list_dialog without a parent and finds its title, its close view and its RecyclerView
 * once. getRoot gives the view for the dialog to show.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qjdpzu.vfgxpt.R;

/** The views of a list dialog (list_dialog): its title, its Close button (actionView) and its list. */
public final class DialogBinding {
    private final View root;
    public final TextView title;
    public final View actionView;
    public final RecyclerView list;

    private DialogBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.screen_title);
        // actionView is the dialog_close view; no click behavior is set on it here, so callers
        // must attach one.
        this.actionView = root.findViewById(R.id.dialog_close);
        this.list = root.findViewById(R.id.list);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return new DialogBinding(inflater.inflate(R.layout.list_dialog, null, false));
    }

    public View getRoot() {
        return root;
    }
}
