package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.topics.BillingUtils;
import ui.binding.CoursesBinding;
import app.util.AppUtils;

import com.appx.core.activity.FolderCoursesActivity;

/**
 * Click handler for CoursesFragment actions, chosen by types 0 to 5. Any other type opens the
 * configured social links.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int type;
    public final CoursesFragment target;

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CoursesFragment coursesFragment = this.target;
                CoursesBinding coursesBinding = coursesFragment.binding;
                // Delegates to the filter button's own click handling rather than repeating it.
                coursesBinding.filterButton.getRoot().callOnClick();
                return;
            case 1:
                CoursesFragment coursesFragment2 = this.target;
                SharedPreferences.Editor edit = coursesFragment2.prefs.edit();
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the activity started next already reads the new filter.
                edit.putString("NEW_COURSE_FILTER", BillingUtils.getNewCourseFilter()).apply();
                Intent intent = new Intent(coursesFragment2.context, FolderCoursesActivity.class);
                CoursesBinding coursesBinding2 = coursesFragment2.binding;
                // The search box text, passed through encodeTitle, becomes the title extra.
                intent.putExtra("title", AppUtils.encodeTitle(coursesBinding2.searchInput.getText().toString()));
                coursesFragment2.startActivity(intent);
                return;
            case 2:
                Fragment fragment = this.target;
                AppUtils.openLink(fragment.requireContext(), "");
                return;
            case 3:
                Fragment fragment2 = this.target;
                AppUtils.openEmail("", fragment2.requireContext());
                return;
            case 4:
                Fragment fragment3 = this.target;
                AppUtils.openWhatsApp(fragment3.requireContext());
                return;
            case 5:
                Fragment fragment4 = this.target;
                AppUtils.openLink(fragment4.requireContext(), "");
                return;
            default:
                CoursesFragment coursesFragment3 = this.target;
                AppUtils.openSocialLinks(coursesFragment3.getActivity(), coursesFragment3.appConfig.getSocialLinks());
                return;
        }
    }

    public HomeClickListener(CoursesFragment coursesFragment, int type) {
        this.type = type;
        this.target = coursesFragment;
    }
}
