package app.listener;

import android.widget.RatingBar;

import kotlin.jvm.internal.Ref;

/** Keeps the rating that the user sets in the holder that the dialog's Submit button reads (kind 2). */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Ref.FloatRef rating;
    public final int kind;

    public RatingChangeListener(Ref.FloatRef rating, int kind) {
        this.rating = rating;
        this.kind = kind;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float value, boolean fromUser) {
        rating.element = value;
    }
}
