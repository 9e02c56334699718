/*
 * Inflates rating_dialog without a parent and looks up its rating and submit_review views once, so
 * a dialog can attach getRoot() and wire the Submit button.
 */
package ui.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.qjdpzu.vfgxpt.R;

/** The views of the rating dialog (rating_dialog): its stars and its Submit button. */
public final class RatingDialogBinding {
    private final View root;
    public final View ratingBar;
    public final View submitButton;

    /**
     * Private; instances come only from inflate.
     */
    private RatingDialogBinding(View root) {
        this.root = root;
        this.ratingBar = root.findViewById(R.id.rating);
        this.submitButton = root.findViewById(R.id.submit_review);
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater) {
        return new RatingDialogBinding(inflater.inflate(R.layout.rating_dialog, null, false));
    }

    public View getRoot() {
        return root;
    }
}
