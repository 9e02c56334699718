package app.listener;

import android.content.DialogInterface;

/** Dialog buttons that need nothing more than to close their dialog. */
public final class DialogListeners {
    public static final DialogInterface.OnClickListener OK = (dialog, which) -> dialog.dismiss();

    private DialogListeners() {
    }
}
