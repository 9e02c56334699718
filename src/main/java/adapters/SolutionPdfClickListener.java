/*
 * Handles a click by opening PdfViewerActivity on the test's solution PDF, passing its url and the
 * test's title as extras.
 */
package adapters;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.TestPdfModel;

/** Opens a test's solution PDF from the screen that shows its result (kind 20: OmrResultOverviewFragment). */
public final class SolutionPdfClickListener implements View.OnClickListener {
    public final Object target;
    public final TestPdfModel testPdfModel;
    public final int kind;

    public SolutionPdfClickListener(Object target, TestPdfModel testPdfModel, int kind) {
        this.target = target;
        this.testPdfModel = testPdfModel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // target must be a Fragment, or the cast throws ClassCastException; requireContext throws
        // IllegalStateException if the fragment is not attached.
        Fragment fragment = (Fragment) target;
        fragment.startActivity(new Intent(fragment.requireContext(), PdfViewerActivity.class)
                .putExtra("url", testPdfModel.getSolutionPdf()).putExtra("title", testPdfModel.getTitle()));
    }
}
