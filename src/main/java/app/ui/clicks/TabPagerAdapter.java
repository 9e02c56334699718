/*
 * Holds fragments and their tab titles in two lists that addPage keeps in step, so position n
 * gives the n-th fragment and the n-th title.
 */
package app.ui.clicks;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages of fragments, each with its tab title. */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(@NonNull FragmentManager manager) {
        // With this behavior only the shown fragment is resumed, and the others stay started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Pages added after the adapter is set need a notifyDataSetChanged call, since ViewPager
     * throws when the count changes unannounced.
     */
    public void addPage(Fragment page, String title) {
        pages.add(page);
        titles.add(title);
    }

    public int getPageCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return getPageCount();
    }
}
