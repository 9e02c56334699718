/*
 * Pages through the strings of the onboarding array in a ViewPager, creating one TextView per
 * string on demand through an inline PagerAdapter. The Next button is wired to
 * MultiActionClickListener action 0. getNextItem reports the index after the current page, which
 * equals the page count when the last page shows.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;

/** The first-run pages; Next shows the next page, and past the last one opens OpeningActivity. */
public class OnBoardingActivity extends BaseActivity {
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding);
        binding = new Binding(findViewById(R.id.onboarding_pager));
        String[] pages = getResources().getStringArray(R.array.onboarding);
        ((ViewPager) binding.viewPager).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count is fixed at the array's length; an empty array shows no pages.
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
                // Each page's key object is its own TextView, so an identity comparison is enough.
                return view == page;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new TextView is added to the container and returned as the key that
                // isViewFromObject later compares against.
                TextView page = new TextView(container.getContext());
                page.setText(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
                // Pairs with the addView in instantiateItem, so pages the pager drops leave the
                // container.
                container.removeView((View) page);
            }
        });
        findViewById(R.id.next_button).setOnClickListener(new MultiActionClickListener(this, 0));
    }

    /** The index of the page after the one shown. */
    public int getNextItem() {
        // With three pages, index 1 gives 2, and the last page, index 2, gives 3, one past the
        // end.
        return ((ViewPager) binding.viewPager).getCurrentItem() + 1;
    }

    /** The views of onboarding. */
    public static final class Binding {
        public final View viewPager;

        Binding(View viewPager) {
            this.viewPager = viewPager;
        }
    }
}
