/*
 * Builds a vertical layout of a tab bar above a ViewPager and keeps both in Binding; once the view
 * exists, ActionRunnable case 2 is posted to the view's message queue.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.ui.clicks.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;

/** Tabs over the pages of pagerAdapter, which whoever shows this fragment sets first. */
public class TabbedPagerFragment extends BaseFragment {
    /**
     * Static, so every instance shares it and it outlives any one fragment.
     */
    public static TabPagerAdapter pagerAdapter;
    public Binding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        binding = new Binding(new TabLayout(inflater.getContext()), new ViewPager(inflater.getContext()));
        // A ViewPager needs a view id so the fragments of its pages can be found again; a
        // generated id cannot clash with other views.
        binding.vieVpgContainer.setId(View.generateViewId());
        root.addView(binding.tabLayout);
        root.addView(binding.vieVpgContainer);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Posting defers case 2 until the view is attached and the current main-thread work has
        // finished.
        view.post(new ActionRunnable(this, 2));
    }

    public static class Binding {
        public final TabLayout tabLayout;
        public final ViewPager vieVpgContainer;

        public Binding(TabLayout tabLayout, ViewPager vieVpgContainer) {
            this.tabLayout = tabLayout;
            this.vieVpgContainer = vieVpgContainer;
        }
    }
}
