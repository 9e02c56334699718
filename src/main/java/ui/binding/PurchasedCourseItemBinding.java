/*
 * Abstract data-binding base for a purchased course card. Subclasses pass the card's views to the
 * protected constructor and implement setCourse. mCourse is the field available to a subclass for
 * keeping the bound PurchasedCourseModel.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Data binding of a purchased course card: its views and the bound course. */
public abstract class PurchasedCourseItemBinding extends ViewDataBinding {
    public final MaterialButton btnViewCertificate;
    public final MaterialButton btnViewCourse;
    public final MaterialButton btnViewInvoice;
    public final MaterialButton courseInstallment;
    public final MaterialButton downloadBtn;
    public final MaterialTextView expiresOn;
    public final ImageView ivCourseBanner;
    public final ImageView ivCourseLogo;
    public final MaterialCardView courseCard;
    public final MaterialTextView tvCourseName;
    /**
     * Five feature lines in a fixed order; the constructor assigns them one to one from tvFeature1
     * through tvFeature5.
     */
    public final MaterialTextView tvFeature1;
    public final MaterialTextView tvFeature2;
    public final MaterialTextView tvFeature3;
    public final MaterialTextView tvFeature4;
    public final MaterialTextView tvFeature5;
    /**
     * Not set by this class; it stays null until a subclass assigns it.
     */
    protected PurchasedCourseModel mCourse;

    protected PurchasedCourseItemBinding(View root, MaterialButton btnViewCertificate, MaterialButton btnViewCourse,
            MaterialButton btnViewInvoice, MaterialButton courseInstallment, MaterialButton downloadBtn,
            MaterialTextView expiresOn, ImageView ivCourseBanner, ImageView ivCourseLogo, MaterialCardView courseCard,
            MaterialTextView tvCourseName, MaterialTextView tvFeature1, MaterialTextView tvFeature2,
            MaterialTextView tvFeature3, MaterialTextView tvFeature4, MaterialTextView tvFeature5) {
        // Passes no binding component and zero locally observed fields to ViewDataBinding, so the
        // base class tracks no observable fields for this card.
        super(null, root, 0);
        this.btnViewCertificate = btnViewCertificate;
        this.btnViewCourse = btnViewCourse;
        this.btnViewInvoice = btnViewInvoice;
        this.courseInstallment = courseInstallment;
        this.downloadBtn = downloadBtn;
        this.expiresOn = expiresOn;
        this.ivCourseBanner = ivCourseBanner;
        this.ivCourseLogo = ivCourseLogo;
        this.courseCard = courseCard;
        this.tvCourseName = tvCourseName;
        this.tvFeature1 = tvFeature1;
        this.tvFeature2 = tvFeature2;
        this.tvFeature3 = tvFeature3;
        this.tvFeature4 = tvFeature4;
        this.tvFeature5 = tvFeature5;
    }

    /**
     * Left to subclasses; this class defines no behavior for a null course.
     */
    public abstract void setCourse(PurchasedCourseModel course);
}
