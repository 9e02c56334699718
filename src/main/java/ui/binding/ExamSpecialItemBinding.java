/*
 * Abstract data-binding base for an exam-special card. It keeps the six views extracted by the
 * subclass and the current model, and declares the setter through which callers supply that model.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExamSpecialItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setExamSpecial and read in its executeBindings; it stays null
     * until a model is set.
     */
    public ExamSpecialModel mExamSpecial;
    public final ImageView ivSpecialBanner;
    public final MaterialCardView mcv1;
    public final ImageButton playButton;
    public final MaterialTextView tvSpecialTitle;
    public final MaterialTextView tvSpecialViews;
    public final MaterialTextView tvSpecialDateAndTime;

    public ExamSpecialItemBinding(View view, ImageView ivSpecialBanner, MaterialCardView mcv1,
            ImageButton playButton, MaterialTextView tvSpecialTitle, MaterialTextView tvSpecialViews,
            MaterialTextView tvSpecialDateAndTime) {
        // Passes no binding component and zero local observable fields, so the base watches no
        // properties of the model; updates arrive only through setExamSpecial.
        super(null, view, 0);
        this.ivSpecialBanner = ivSpecialBanner;
        this.mcv1 = mcv1;
        this.playButton = playButton;
        this.tvSpecialTitle = tvSpecialTitle;
        this.tvSpecialViews = tvSpecialViews;
        this.tvSpecialDateAndTime = tvSpecialDateAndTime;
    }

    public abstract void setExamSpecial(ExamSpecialModel examSpecial);
}
