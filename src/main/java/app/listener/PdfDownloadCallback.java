package app.listener;

import java.io.File;

/** Told of a PDF download: its progress (bytes so far of all), the downloaded file, or the failure. */
public interface PdfDownloadCallback {
    void loadPdf(String url, File file);

    void updateProgress(int downloaded, int total);

    void onFailure(Exception e);
}
