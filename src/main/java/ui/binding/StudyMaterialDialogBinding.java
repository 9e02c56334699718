/*
 * Holds the views of two layouts in one class. inflate builds it from course_detail_extra_sheet
 * and fills the final extra_* fields. inflateUpload builds it from aadhaar_upload, runs the same
 * extra_* lookups, then fills the four upload fields. Those upload fields are non-final and stay
 * null on a binding made by inflate, so callers must use the factory that matches the fields they
 * read. Both factories inflate without a parent, so the caller attaches getRoot() itself, for
 * example as a dialog's content.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.qjdpzu.vfgxpt.R;

/**
 * Views of the sheet that offers a study material or a book with a course (course_detail_extra_sheet), or of the
 * document upload (aadhaar_upload, inflateUpload).
 */
public final class StudyMaterialDialogBinding {
    public final View root;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView discountPriceText;
    public final ImageView image;
    public final View offerIcon;
    public final View declineButton;
    public final View acceptButton;

    /**
     * Private, so instances come only from the two factories; each lookup searches root and all
     * its descendants, whichever layout root came from.
     */
    private StudyMaterialDialogBinding(View root) {
        this.root = root;
        titleText = root.findViewById(R.id.extra_title);
        priceText = root.findViewById(R.id.extra_price);
        discountPriceText = root.findViewById(R.id.extra_discount_price);
        image = root.findViewById(R.id.extra_image);
        offerIcon = root.findViewById(R.id.extra_offer_icon);
        declineButton = root.findViewById(R.id.extra_decline);
        acceptButton = root.findViewById(R.id.extra_accept);
    }

    public static StudyMaterialDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout params are not resolved
        // against any container until the caller adds it.
        return new StudyMaterialDialogBinding(inflater.inflate(R.layout.course_detail_extra_sheet, null, false));
    }

    public View getRoot() {
        return root;
    }

    // The document upload (aadhaar_upload): the upload area, the image's preview and the PDF's
    public LinearLayout uploadLayout;
    public ImageView imagePreview;
    public RelativeLayout pdfContainer;
    public PDFView pdfView;

    /**
     * The constructor must run first so that binding.root is set before the upload views are
     * looked up under it.
     */
    public static StudyMaterialDialogBinding inflateUpload(LayoutInflater inflater) {
        StudyMaterialDialogBinding binding = new StudyMaterialDialogBinding(inflater.inflate(R.layout.aadhaar_upload, null, false));
        binding.uploadLayout = binding.root.findViewById(R.id.upload_layout);
        binding.imagePreview = binding.root.findViewById(R.id.image_preview);
        binding.pdfContainer = binding.root.findViewById(R.id.pdf_container);
        binding.pdfView = binding.root.findViewById(R.id.aadhaar_pdf_view);
        return binding;
    }
}
