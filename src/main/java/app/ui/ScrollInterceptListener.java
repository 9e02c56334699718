/*
 * Lets a horizontally scrolling child keep its touch events while it sits inside the fragment's
 * nested scroll view.
 */
package app.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollInterceptListener implements View.OnScrollChangeListener {
    public final NestedScrollFragment host;

    public ScrollInterceptListener(NestedScrollFragment nestedScrollFragment) {
        this.host = nestedScrollFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A change only in scrollY sends false, which lets the outer NestedScrollView intercept
        // touches again.
        NestedScrollFragment nestedScrollFragment = this.host;
        // While scrolling horizontally the outer scroll view must not take the touch events.
        if(scrollX!=oldScrollX) {
            ((NestedScrollView)nestedScrollFragment.binding.scrollView).requestDisallowInterceptTouchEvent(true);
        } else {
            ((NestedScrollView)nestedScrollFragment.binding.scrollView).requestDisallowInterceptTouchEvent(false);
        }
    }

}
