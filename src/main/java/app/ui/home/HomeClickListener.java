/*
 * Runs one action per type given at construction. Type 0 opens the WhatsApp link found among the
 * dashboard's social links, 1 the Facebook link that getDefaultLink picks, 3 an email intent, and
 * 4 the plain WhatsApp link. Types 2 and 5, and any other type, reach the default branch.
 */
package app.ui.home;

import android.content.Context;
import android.view.View;

import app.ui.HomeFragment;
import app.util.AppUtils;

/** The home's get-help button (0) and its own social icons: 1 Facebook, 2 Telegram, 3 email, 4 web, 5 telephone. */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment target;
    public final int type;

    public HomeClickListener(HomeFragment homeFragment, int type) {
        this.target = homeFragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws if the fragment is no longer attached when the click arrives.
        Context context = target.requireContext();
        switch (type) {
            case 0:
                AppUtils.openWhatsApp(context, target.dashboardViewModel.getSocialLinks());
                return;
            case 1:
                AppUtils.openLink(context, AppUtils.getDefaultLink(context));
                return;
            case 3:
                AppUtils.openEmail("", context);
                return;
            case 4:
                AppUtils.openWhatsApp(context);
                return;
            default:
                AppUtils.openLink(context, "");
        }
    }
}
