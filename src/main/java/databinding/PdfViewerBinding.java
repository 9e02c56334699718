/*
 * Inflates the pdf_viewer layout once and keeps typed references to its PDF view, progress bar,
 * error views, zoom buttons and extended action button, so callers reach them without lookups of
 * their own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.qjdpzu.vfgxpt.R;

/** The views of the PDF viewer (pdf_viewer). */
public final class PdfViewerBinding {
    public final RelativeLayout rootLayout;
    public final PDFView pdfView;
    public final ProgressBar progressBar;
    public final View errorImage, errorText, retryButton;
    public final FloatingActionButton zoomInFab, zoomOutFab;
    public final ExtendedFloatingActionButton extendedFab;

    public PdfViewerBinding(LayoutInflater inflater) {
        // With no parent given, the root's layout parameters from the XML are not applied; the
        // view takes the parameters of whatever container it is later added to.
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.pdf_viewer, null, false);
        pdfView = rootLayout.findViewById(R.id.pdf_view);
        progressBar = rootLayout.findViewById(R.id.pdf_progress);
        // The error image, error text and retry button are typed only as View, so callers can
        // change their visibility but need a cast for anything more.
        errorImage = rootLayout.findViewById(R.id.pdf_error_image);
        errorText = rootLayout.findViewById(R.id.pdf_error_text);
        retryButton = rootLayout.findViewById(R.id.pdf_retry);
        zoomInFab = rootLayout.findViewById(R.id.pdf_zoom_in);
        zoomOutFab = rootLayout.findViewById(R.id.pdf_zoom_out);
        extendedFab = rootLayout.findViewById(R.id.pdf_extended_fab);
    }
}
