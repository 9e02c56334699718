package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Stand-in for the unserved library autoimageslider (com.smarteist): a FrameLayout that shows its adapter's
 * pages one at a time and, once auto-cycling, moves to the next page every scroll time; it draws no indicator
 * and no transition.
 */
public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;
    private SliderViewAdapter adapter;
    private int position;
    private int scrollTimeInSec = 2;
    private final Runnable cycle = () -> {
        setCurrentPagePosition(position + 1);
        startAutoCycle();
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        setCurrentPagePosition(0);
    }

    /** Shows the page at this position (counted round the pages). */
    public void setCurrentPagePosition(int position) {
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) return;
        this.position = position % adapter.getCount();
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, this.position);
        addView(holder.itemView);
    }

    public int getCurrentPagePosition() {
        return position;
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        removeCallbacks(cycle);
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
    }

    public void setIndicatorSelectedColor(int color) {
    }

    public void setIndicatorUnselectedColor(int color) {
    }
}
