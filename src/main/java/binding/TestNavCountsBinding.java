/*
 * Holds the views of a test navigation panel with its answer counters. Each view is passed to the
 * constructor once and kept in a final public field. The class finds no views itself and attaches
 * no listeners, so callers read and wire the fields directly.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of a test navigation panel with its views but its tab strip. */
public final class TestNavCountsBinding {
    /**
     * root is kept beside the other views and has no getRoot accessor here, so callers read the
     * field.
     */
    public final RelativeLayout root;
    public final LinearLayout llFirst;
    public final LinearLayout llSecond;
    public final LinearLayout llThird;
    public final TextView markedForReview;
    public final RelativeLayout testActivityNav;
    /**
     * testNavGridView and testNavListView are TextViews, not lists; testNavRecyclerView is the
     * only list view this binding holds.
     */
    public final TextView testNavGridView;
    public final TextView testNavListView;
    public final RecyclerView testNavRecyclerView;
    public final View testNavView1;
    public final LinearLayout testShade;
    /**
     * The two submit buttons, testSubmitBtn and testSubmitSection, are kept as separate fields and
     * neither gets a listener here.
     */
    public final Button testSubmitBtn;
    public final Button testSubmitSection;
    public final TextView tvAnsMarkReviewCount;
    public final TextView tvAnswerCount;
    public final TextView tvMarkReviewCount;
    public final TextView tvNotAnswer;
    public final TextView tvNotVisitCount;

    /**
     * Takes eighteen views in the order the fields are declared and stores each one unchanged. It
     * checks none for null, so a caller must pass views it has already looked up under root.
     */
    public TestNavCountsBinding(RelativeLayout root, LinearLayout llFirst, LinearLayout llSecond,
            LinearLayout llThird, TextView markedForReview, RelativeLayout testActivityNav,
            TextView testNavGridView, TextView testNavListView, RecyclerView testNavRecyclerView,
            View testNavView1, LinearLayout testShade, Button testSubmitBtn,
            Button testSubmitSection, TextView tvAnsMarkReviewCount, TextView tvAnswerCount,
            TextView tvMarkReviewCount, TextView tvNotAnswer, TextView tvNotVisitCount) {
        this.root = root;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.markedForReview = markedForReview;
        this.testActivityNav = testActivityNav;
        this.testNavGridView = testNavGridView;
        this.testNavListView = testNavListView;
        this.testNavRecyclerView = testNavRecyclerView;
        this.testNavView1 = testNavView1;
        this.testShade = testShade;
        this.testSubmitBtn = testSubmitBtn;
        this.testSubmitSection = testSubmitSection;
        this.tvAnsMarkReviewCount = tvAnsMarkReviewCount;
        this.tvAnswerCount = tvAnswerCount;
        this.tvMarkReviewCount = tvMarkReviewCount;
        this.tvNotAnswer = tvNotAnswer;
        this.tvNotVisitCount = tvNotVisitCount;
    }
}
