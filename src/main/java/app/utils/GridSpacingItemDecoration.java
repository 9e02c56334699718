/*
 * Gives each cell of a grid with spanCount columns a top gap and side gaps, so that every column
 * gets the same total side spacing.
 */
package app.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Equal gaps (in pixels) around the cells of a grid of spanCount columns. */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % spanCount;
        // The left gap falls and the right gap grows by spacing/spanCount per column; with 3
        // columns and spacing 30, columns 0, 1 and 2 get 30/10, 20/20 and 10/30, so neighbours
        // meet at 30.
        outRect.set(spacing - column * spacing / spanCount, spacing, (column + 1) * spacing / spanCount, 0);
    }
}
