package pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;

import app.ui.AllCoursesFragment;
import app.ui.CategoryFragment;
import app.ui.ComboFragment;
import app.ui.DoubtsFragment;
import app.ui.MyCoursesFragment;
import app.util.AppUtils;

/**
 * The course tabs' pages: one a title of tabTitles (raw list of Strings, shared with its screen). The titles of the
 * app's strings get their fragments; any other title (a category) gets the all-courses list, with the arguments.
 */
public class TabPagerAdapter extends FragmentStateAdapter {
    public ArrayList tabTitles = new ArrayList();
    public Bundle arguments;

    public TabPagerAdapter(FragmentManager manager, Lifecycle lifecycle) {
        super(manager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Object title = tabTitles.get(position);
        if (title.equals(AppUtils.getString(R.string.combo))) return new ComboFragment();
        if (title.equals(AppUtils.getString(R.string.my_courses))) return new MyCoursesFragment();
        if (title.equals(AppUtils.getString(R.string.doubts))) return new DoubtsFragment();
        if (title.equals(AppUtils.getString(R.string.trending))) return new CategoryFragment();
        Fragment fragment = new AllCoursesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }
}
