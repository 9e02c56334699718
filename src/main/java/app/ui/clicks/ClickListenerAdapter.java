package app.ui.clicks;

import android.app.Dialog;

import app.ui.CustomDoubtsFragment;
import app.ui.ImageDialogListener;

/** The doubts screen's attach dialog, gallery (kind 6): ImageDialogListener's. */
public class ClickListenerAdapter extends ImageDialogListener {
    public ClickListenerAdapter(Dialog dialog, CustomDoubtsFragment fragment, int kind) {
        super(dialog, fragment, kind);
    }
}
