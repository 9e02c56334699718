package app.listener;

import android.app.Dialog;
import android.view.View;

/** Closes its dialog (kind 2: the close icon of the doubts screen's attach dialog). */
public class DismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
