package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for the unserved library cardslider (com.github.islamkhsh): the card slider's page indicator (drawn empty). */
public class CardSliderIndicator extends LinearLayout {
    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
