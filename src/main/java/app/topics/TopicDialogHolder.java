/*
 * Builds in code a dialog whose vertical column holds the given text and a close button. The
 * dialog is created in the constructor but appears only when show is called.
 */
package app.topics;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qjdpzu.vfgxpt.R;

import app.ui.ViewClickDispatcher;

/** A dialog that shows a topic's text, with a button that closes it. */
public class TopicDialogHolder {
    public final Dialog dialog;

    public TopicDialogHolder(Context context, String text) {
        dialog = new Dialog(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(context);
        textView.setText(text);
        Button close = new Button(context);
        close.setText(R.string.close);
        // The button's listener receives this holder, which exposes the dialog through its public
        // field.
        close.setOnClickListener(new ViewClickDispatcher(this, 16));
        column.addView(textView);
        column.addView(close);
        dialog.setContentView(column);
    }

    public void show() {
        dialog.show();
    }
}
