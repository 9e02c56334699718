/*
 * Data-binding implementation for a purchased-course card. The constructor collects sixteen views
 * into an indexed array, passes them to the base class, and schedules a first rebind. setCourse
 * stores the model and marks bit 1 dirty. executeBindings later copies the course name and five
 * feature strings into six text views, and hasPendingBindings reports whether that copy is still
 * owed. These methods read and change the dirty flags only inside synchronized blocks on this
 * object, so a setter on one thread and a rebind on another see a consistent value.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import adapter.TextAdapter;

public final class PurchasedCourseItemBindingImpl extends PurchasedCourseItemBinding {
    /**
     * Assigns slots 7 to 15 by view id. Slots 0 to 6 come from binding tags via mapBindings: by
     * their casts below, slot 0 is the card and slots 1 to 6 are text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.qjdpzu.vfgxpt.R.id.iv_course_banner, 7);
        sViewsWithIds.put(com.qjdpzu.vfgxpt.R.id.iv_course_logo, 8);
        sViewsWithIds.put(com.qjdpzu.vfgxpt.R.id.feature_layout, 9);
        sViewsWithIds.put(com.qjdpzu.vfgxpt.R.id.expires_on, 10);
        sViewsWithIds.put(com.qjdpzu.vfgxpt.R.id.btn_view_invoice, 11);
        sViewsWithIds.put(com.qjdpzu.vfgxpt.R.id.btn_view_course, 12);
        sViewsWithIds.put(com.qjdpzu.vfgxpt.R.id.btn_view_certificate, 13);
        sViewsWithIds.put(com.qjdpzu.vfgxpt.R.id.course_installment, 14);
        sViewsWithIds.put(com.qjdpzu.vfgxpt.R.id.download_btn, 15);
    }

    public PurchasedCourseItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 16, null, sViewsWithIds));
    }

    private PurchasedCourseItemBindingImpl(View view, Object[] bindings) {
        // Each index here must match the slot mapBindings filled. A wrong index passes the wrong
        // view to the base, or throws ClassCastException if the classes differ.
        super(view, (MaterialButton) bindings[13], (MaterialButton) bindings[12], (MaterialButton) bindings[11],
                (MaterialButton) bindings[14], (MaterialButton) bindings[15], (MaterialTextView) bindings[10],
                (ImageView) bindings[7], (ImageView) bindings[8], (MaterialCardView) bindings[0],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6]);
        // mapBindings has already used these tags to place the views in the array, so they are
        // cleared afterwards.
        courseCard.setTag(null);
        tvCourseName.setTag(null);
        tvFeature1.setTag(null);
        tvFeature2.setTag(null);
        tvFeature3.setTag(null);
        tvFeature4.setTag(null);
        tvFeature5.setTag(null);
        view.setTag(com.qjdpzu.vfgxpt.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first executeBindings write all six texts even with no course set;
            // in that case they are null.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PurchasedCourseModel model = mCourse;
        // Either bit 1 or bit 2 triggers the text update. A pass with flags 0 leaves the views
        // untouched.
        long modelChanged = dirtyFlags & 3L;
        String courseName = null;
        String courseFeature4;
        String courseFeature3;
        String courseFeature5;
        String courseFeature1;
        String courseFeature2;
        // Getters run only when a write is due and a model exists. With a null model all six
        // strings stay null, and TextAdapter.setText still receives them.
        if (modelChanged != 0L && model != null) {
            courseFeature1 = model.getCourseFeature1();
            courseFeature2 = model.getCourseFeature2();
            courseName = model.getCourseName();
            courseFeature4 = model.getCourseFeature4();
            courseFeature3 = model.getCourseFeature3();
            courseFeature5 = model.getCourseFeature5();
        } else {
            courseFeature1 = null;
            courseFeature2 = null;
            courseFeature5 = null;
            courseFeature4 = null;
            courseFeature3 = null;
        }
        if (modelChanged != 0L) {
            TextAdapter.setText(tvCourseName, courseName);
            TextAdapter.setText(tvFeature1, courseFeature1);
            TextAdapter.setText(tvFeature2, courseFeature2);
            TextAdapter.setText(tvFeature3, courseFeature3);
            TextAdapter.setText(tvFeature4, courseFeature4);
            TextAdapter.setText(tvFeature5, courseFeature5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from construction or any setCourse call until executeBindings swaps the flags
        // to 0.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setCourse(PurchasedCourseModel course) {
        // The model field is written outside the lock; only the dirty bit is set inside it.
        mCourse = course;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // notifyChange alerts observers of this binding before requestRebind schedules
        // executeBindings.
        notifyChange();
        requestRebind();
    }
}
