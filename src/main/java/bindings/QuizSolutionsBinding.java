/*
 * Holds a layout's root and its single list, along with the int that tells which layout they came
 * from.
 */
package bindings;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of a layout holding one list (fragment_quiz_solutions is layoutType 1). */
public final class QuizSolutionsBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    /**
     * layoutType is stored exactly as given and never checked here.
     */
    public final int layoutType;

    public QuizSolutionsBinding(LinearLayout root, RecyclerView recyclerView, int layoutType) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.layoutType = layoutType;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
