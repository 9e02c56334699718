/*
 * Runs when Submit is tapped. It reads the rating from the shared FloatRef holder that the rating
 * bar's listener updates, passes it to the activity, and then dismisses the dialog.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.appx.core.activity.VideoDoubtPlayerActivity;

import kotlin.jvm.internal.Ref;

/** The rating dialog's Submit button (kind 10): sends the rating set and closes the dialog. */
public final class DialogClickListener implements View.OnClickListener {
    public final VideoDoubtPlayerActivity activity;
    public final Ref.FloatRef rating;
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(VideoDoubtPlayerActivity activity, Ref.FloatRef rating, Dialog dialog, int kind) {
        this.activity = activity;
        this.rating = rating;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // element is read at click time, so it holds the latest rating. If the user never moved
        // the bar, it still holds the holder's starting value.
        activity.submitRating(rating.element);
        dialog.dismiss();
    }
}
