package app.ui.clicks;

import android.app.Dialog;

import app.ui.CustomDoubtsFragment;
import app.ui.ImageDialogListener;

/** The doubts screen's attach dialog, gallery (kind 6): ImageDialogListener's. */
public class GalleryClickListener extends ImageDialogListener {
    public GalleryClickListener(Dialog dialog, CustomDoubtsFragment fragment, int kind) {
        super(dialog, fragment, kind);
    }
}
