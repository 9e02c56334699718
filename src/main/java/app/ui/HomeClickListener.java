/*
 * Maps taps on the CoursesFragment screen to actions, chosen by the type fixed at construction.
 * Type 0 forwards the click to the filter button. Type 1 stores a new-course filter in the
 * preferences and opens FolderCoursesActivity titled with the encoded search text. Types 2 to 5
 * open a link, an email, WhatsApp or a link through AppUtils. Any other type opens the social
 * links from the fragment's appConfig.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;


import app.topics.BillingUtils;
import ui.binding.CoursesBinding;
import app.util.AppUtils;

import com.appx.core.activity.FolderCoursesActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int type;
    public final CoursesFragment target;

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CoursesBinding coursesBinding = target.binding;
                // callOnClick runs the filter button's own click listener without a touch, so this
                // view and the button act alike.
                coursesBinding.filterButton.getRoot().callOnClick();
                return;
            case 1:
                SharedPreferences.Editor edit = target.prefs.edit();
                // apply writes to disk asynchronously, but the in-memory preferences hold the new
                // filter at once, before the activity below starts.
                edit.putString("NEW_COURSE_FILTER", BillingUtils.getNewCourseFilter()).apply();
                Intent intent = new Intent(target.context, FolderCoursesActivity.class);
                CoursesBinding coursesBinding2 = target.binding;
                intent.putExtra("title", AppUtils.encodeTitle(coursesBinding2.searchInput.getText().toString()));
                target.startActivity(intent);
                return;
            case 2:
                AppUtils.openLink(target.requireContext(), "");
                return;
            case 3:
                AppUtils.openEmail("", target.requireContext());
                return;
            case 4:
                AppUtils.openWhatsApp(target.requireContext());
                return;
            case 5:
                AppUtils.openLink(target.requireContext(), "");
                return;
            default:
                AppUtils.openSocialLinks(target.getActivity(), target.appConfig.getSocialLinks());
                return;
        }
    }

    public HomeClickListener(CoursesFragment target, int type) {
        this.type = type;
        this.target = target;
    }
}
