package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.qjdpzu.vfgxpt.R;

/** Views of the document upload (callbacks_aadhaar): the upload area, the image's preview and the PDF's. */
public final class StudyMaterialDialogBinding {
    public final View root;
    public LinearLayout uploadLayout;
    public ImageView imagePreview;
    public RelativeLayout pdfContainer;
    public PDFView pdfView;

    private StudyMaterialDialogBinding(View root) {
        this.root = root;
    }

    public static StudyMaterialDialogBinding inflateUpload(LayoutInflater inflater) {
        StudyMaterialDialogBinding binding = new StudyMaterialDialogBinding(inflater.inflate(R.layout.callbacks_aadhaar, null, false));
        binding.uploadLayout = binding.root.findViewById(R.id.upload_layout);
        binding.imagePreview = binding.root.findViewById(R.id.image_preview);
        binding.pdfContainer = binding.root.findViewById(R.id.pdf_container);
        binding.pdfView = binding.root.findViewById(R.id.aadhaar_pdf_view);
        return binding;
    }

    public View getRoot() {
        return root;
    }
}
