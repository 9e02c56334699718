package ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.qjdpzu.vfgxpt.R;

/** The views of content_video: the PDF view and the download's progress bar and percentage. */
public class ContentVideoBinding {
    public final View root;
    public final PDFView pdfView;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public ContentVideoBinding(View root) {
        this.root = root;
        pdfView = root.findViewById(R.id.pdf_view);
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
    }
}
