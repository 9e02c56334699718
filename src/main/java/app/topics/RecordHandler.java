/*
 * Builds a dialog in code for one recorded class: a row holding its title and a close icon. It can
 * also start the video player with the record's video key and title.
 */
package app.topics;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;

import app.ui.ActionClickListener;

/** Offers a recorded class in a dialog: a tap on it plays it and closes the dialog; its close icon closes it. */
public class RecordHandler {
    public final FragmentActivity activity;
    /**
     * Replaced on each call to show, so only the latest dialog can be dismissed through this
     * field.
     */
    public Dialog dialog;

    public RecordHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    public void show(AllRecordModel model) {
        dialog = new Dialog(activity);
        LinearLayout row = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setText(model.getTitle());
        ImageView close = new ImageView(activity);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> dialog.dismiss());
        title.setOnClickListener(new ActionClickListener(this, model, close, 5));
        row.addView(title);
        row.addView(close);
        dialog.setContentView(row);
        dialog.show();
    }

    /**
     * Passes the record to YoutubePlayer2Activity under the extras videoId and title; it leaves
     * the dialog as it is.
     */
    public void onRecordClick(AllRecordModel model) {
        activity.startActivity(new Intent(activity, YoutubePlayer2Activity.class).putExtra("videoId", model.getVideoKey())
                .putExtra("title", model.getTitle()));
    }
}
