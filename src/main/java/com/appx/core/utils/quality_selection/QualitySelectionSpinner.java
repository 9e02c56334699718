package com.appx.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatSpinner;

/** The spinner that picks a video quality; the bindings only name the type. */
public class QualitySelectionSpinner extends AppCompatSpinner {
    public QualitySelectionSpinner(Context context) {
        super(context);
    }

    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
