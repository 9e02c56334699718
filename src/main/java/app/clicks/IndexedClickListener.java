package app.clicks;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.VideoCourseDetailFragment;

/**
 * Course detail buttons: 18 buy (a course with pricing plans offers them first), 19 the accept button of the
 * study material sheet (pays with the study material).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object subject;
    public final Object owner;
    public final int action;

    public IndexedClickListener(Object subject, Object owner, int action) {
        this.subject = subject;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) owner;
        if (action == 18) {
            CourseModel course = (CourseModel) subject;
            if (course.getPricingPlans() == null || course.getPricingPlans().isEmpty()) {
                fragment.handlePurchase("-1");
            } else {
                fragment.showPricingPlans();
            }
            return;
        }
        ((BottomSheetDialog) subject).dismiss();
        fragment.studyMaterialCompulsoryFlag = 1;
        fragment.launchCoursePayment();
    }
}
