/*
 * Lists the .pdf files in the app's own external downloads folder once, when the view is created,
 * sorted, and shows each by its name without the extension. The listing runs synchronously, so the
 * progress bar is hidden at once, and the empty-state text appears when nothing is found. A tap
 * passes the file to PdfViewerActivity as a file URI string under "url".
 */
package fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appx.core.activity.PdfViewerActivity;
import com.qjdpzu.vfgxpt.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.BaseFragment;
import app.ui.clicks.BaseRecyclerAdapter;
import ui.binding.EmptyStateBinding;

/**
 * The downloads: a screen of the bottom navigation. The PDFs saved into the app's downloads folder (as
 * PdfWebViewActivity.downloadPdf saves them), by name; a tap opens one in the PDF viewer.
 */
public class DownloadsFragment extends BaseFragment {
    public final BaseRecyclerAdapter<File> adapter = new BaseRecyclerAdapter<File>() {
        @Override
        protected String getText(File pdf) {
            // Cutting four characters drops the ".pdf" that the folder filter guarantees, so
            // "notes.pdf" shows as "notes".
            return pdf.getName().substring(0, pdf.getName().length() - 4);
        }

        @Override
        protected void onItemClick(View view, File pdf) {
            startActivity(new Intent(requireContext(), PdfViewerActivity.class).putExtra("url", Uri.fromFile(pdf).toString()));
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EmptyStateBinding binding = new EmptyStateBinding(inflater.inflate(R.layout.layout_empty_state, container, false));
        binding.progressBar.setVisibility(View.GONE);
        // getExternalFilesDir returns null when shared storage is unavailable, and listFiles
        // returns null on an I/O error; both cases end in an empty list.
        File folder = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File[] pdfs = folder == null ? null : folder.listFiles((dir, name) -> name.endsWith(".pdf"));
        adapter.items = pdfs == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(pdfs));
        // A null comparator sorts File objects by their natural order, which is their path, and
        // within one folder that means by name.
        adapter.items.sort(null);
        binding.rvPrevious.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.rvPrevious.setAdapter(adapter);
        binding.noDataText.setText(R.string.downloads_none);
        binding.noDataLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }
}
