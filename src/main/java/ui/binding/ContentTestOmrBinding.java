/*
 * Wraps an existing content_test_omr view, as ActivityTestOmrBinding does with its omr_summary
 * view. It looks up the question count, the mark texts, the attempt texts, the answer grid list
 * and the submit button once, by id.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qjdpzu.vfgxpt.R;

/** Binding of content_test_omr, the OMR sheet's summary: counts, marks and the answer grid. */
public final class ContentTestOmrBinding {
    public final View root;
    public final TextView questionCount;
    /**
     * The mark texts below are looked up from root, not from marksLayout, so they are found even
     * if they lie outside it.
     */
    public final View marksLayout;
    public final TextView positiveMarkText;
    public final TextView negativeMarkText;
    public final TextView attemptedText;
    public final TextView unattemptedText;
    public final RecyclerView omrRecycler;
    public final Button summarySubmit;

    private ContentTestOmrBinding(View root) {
        this.root = root;
        questionCount = root.findViewById(R.id.question_count);
        marksLayout = root.findViewById(R.id.marks_layout);
        positiveMarkText = root.findViewById(R.id.positive_mark_text);
        negativeMarkText = root.findViewById(R.id.negative_mark_text);
        attemptedText = root.findViewById(R.id.attempted_text);
        unattemptedText = root.findViewById(R.id.unattempted_text);
        omrRecycler = root.findViewById(R.id.omr_recycler);
        summarySubmit = root.findViewById(R.id.summary_submit);
    }

    /**
     * bind does not inflate anything: the view must already exist, and a null view throws on the
     * constructor's first findViewById.
     */
    public static ContentTestOmrBinding bind(View view) {
        return new ContentTestOmrBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
