package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the unserved library cardslider (com.github.islamkhsh): a horizontal list of cards that snaps one card
 * at a time, taking a RecyclerView adapter.
 */
public class CardSliderViewPager extends RecyclerView {
    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
