/*
 * Data-binding implementation for an exam-special card. The constructor maps the layout's views
 * into an eight-slot array, hands them to the abstract base, and schedules a first rebind.
 * setExamSpecial stores a model and sets dirty bit 1. executeBindings, run later by the binding
 * framework, takes and clears the flags under the same lock and copies the model's title, views
 * and date-and-time strings into three text views.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qjdpzu.vfgxpt.R;

import adapter.TextAdapter;

public final class ExamSpecialCardBinding extends ExamSpecialItemBinding {
    /**
     * Maps view ids to slots 4 to 7 of the bindings array; mapBindings fills slots 0 to 3 from the
     * views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.mcv_1, 4);
        sViewsWithIds.put(R.id.btn_watch_now, 5);
        sViewsWithIds.put(R.id.iv_special_banner, 6);
        sViewsWithIds.put(R.id.play_button, 7);
    }

    public ExamSpecialCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private ExamSpecialCardBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[6], (MaterialCardView) bindings[4], (ImageButton) bindings[7],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        tvSpecialTitle.setTag(null);
        tvSpecialViews.setTag(null);
        tvSpecialDateAndTime.setTag(null);
        // Registers this object on the root view under the dataBinding key, where the data-binding
        // library looks up an existing binding for that view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 survives the mask of 3 in executeBindings, so the first pass writes all three
            // texts even if no model has been set yet; in that case they are null.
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
        ExamSpecialModel model = mExamSpecial;
        // Nonzero when bit 1 (a model was set) or bit 2 (the initial pass) is dirty. For example,
        // flags 2 give 2 and flags 1 give 1, while flags 0 skip every write.
        long modelChanged = dirtyFlags & 3L;
        String title = null;
        String dateAndTime;
        String views;
        // Getters run only when a write is due and a model exists; with a null model,
        // TextAdapter.setText still receives three nulls.
        if (modelChanged != 0L && model != null) {
            title = model.getTitle();
            dateAndTime = model.getDateAndTime();
            views = model.getViews();
        } else {
            dateAndTime = null;
            views = null;
        }
        if (modelChanged != 0L) {
            TextAdapter.setText(tvSpecialTitle, title);
            TextAdapter.setText(tvSpecialViews, views);
            TextAdapter.setText(tvSpecialDateAndTime, dateAndTime);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or any setExamSpecial call until executeBindings swaps
            // the flags to 0.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setExamSpecial(ExamSpecialModel examSpecial) {
        mExamSpecial = examSpecial;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // notifyChange alerts observers of this binding before requestRebind schedules
        // executeBindings.
        notifyChange();
        requestRebind();
    }
}
