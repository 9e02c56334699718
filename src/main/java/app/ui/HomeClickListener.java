package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.topics.BillingUtils;
import app.util.AppUtils;

import com.appx.core.activity.FolderCoursesActivity;

/**
 * Click handler for HomeFragment's help button and social icons, chosen by types 0 to 5. Any other type opens the
 * configured social links.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment target;

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = this.target;
                // Help comes through WhatsApp.
                AppUtils.openWhatsApp(homeFragment.requireContext());
                return;
            case 1:
                HomeFragment homeFragment2 = this.target;
                // The Facebook icon opens the app's page.
                AppUtils.openLink(homeFragment2.requireContext(), AppUtils.getDefaultLink(homeFragment2.requireContext()));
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
                AppUtils.openLink(fragment3.requireContext(), "");
                return;
            case 5:
                Fragment fragment4 = this.target;
                AppUtils.openLink(fragment4.requireContext(), "");
                return;
            default:
                HomeFragment homeFragment3 = this.target;
                AppUtils.openSocialLinks(homeFragment3.getActivity(), homeFragment3.dashboardViewModel.getSocialLinks());
                return;
        }
    }

    public HomeClickListener(HomeFragment homeFragment, int type) {
        this.type = type;
        this.target = homeFragment;
    }
}
