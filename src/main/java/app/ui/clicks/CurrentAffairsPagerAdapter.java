/*
 * Serves ViewPager pages from a list of titles and a map from title to fragment. The page count
 * and each tab label come from titles, and each page's fragment is looked up in the map by its
 * title.
 */
package app.ui.clicks;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The current-affairs pages: one fragment per tab title, in the order of the titles. */
public class CurrentAffairsPagerAdapter extends FragmentPagerAdapter {
    private Map<?, ?> fragments;
    /**
     * Starts empty, so getCount is 0 and no page is requested before setFragments runs.
     */
    private List<?> titles = new ArrayList<>();

    public CurrentAffairsPagerAdapter(@NonNull FragmentManager manager, int behavior) {
        super(manager, behavior);
    }

    public void setFragments(Map<?, ?> fragments, List<?> titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each title must map to a Fragment in fragments, because the value is cast to Fragment.
        return (Fragment) fragments.get(titles.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(titles.get(position));
    }

    @Override
    public int getCount() {
        return titles.size();
    }
}
