package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Spaces the rows of an OMR grid (of optionCount options a row) apart; the summary adds one each time it opens, and only the first spaces. */
public class OmrItemDecoration extends RecyclerView.ItemDecoration {
    public final int optionCount;
    private final int spacing;

    public OmrItemDecoration(int optionCount, int spacing) {
        this.optionCount = optionCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getItemDecorationAt(0) == this) outRect.set(spacing, spacing / 2, spacing, spacing / 2);
    }
}
