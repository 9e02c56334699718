/*
 * Receives the events of a PDF download for a web view player screen. Progress updates fill its
 * progress bar and percentage text, and the finished file is loaded into its PDFView with
 * annotation rendering on. A failure shows a toast and hides the bar.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.WebViewPlayerActivity;
import com.qjdpzu.vfgxpt.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public final class PdfLoadCallback implements PdfDownloadCallback {
    public final WebViewPlayerActivity activity;

    public PdfLoadCallback(WebViewPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void loadPdf(String str, File file) {
        WebViewPlayerActivity player = this.activity;
        PDFView.Configurator configurator = player.binding.pdfLayout.pdfView.fromFile(file);
        configurator.onLoad(new app.ui.LoadListener(player, 12));
        configurator.enableAnnotationRendering(true);
        configurator.load();
    }

    @Override
    public final void updateProgress(int i, int total) {
        WebViewPlayerActivity player = this.activity;
        player.binding.pdfLayout.progressBar.setMax(total);
        player.binding.pdfLayout.progressBar.setProgress(i);
        // The percentage is rounded from a float ratio: 512 of 2048 gives "25 %". With total 0 and
        // i 0 the ratio is NaN, and Math.round returns 0.
        player.binding.pdfLayout.progressText.setText(Math.round((((float) i) / ((float) total)) * 100.0f) + " %");
    }

    @Override
    public final void onFailure(Exception exc) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
        this.activity.binding.pdfLayout.progressBar.setVisibility(View.GONE);
    }
}
