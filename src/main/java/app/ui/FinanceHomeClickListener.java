/*
 * Handles taps on home-screen items of a finance fragment, with one listener for each item, chosen
 * by the integer type given at construction. Types 0 and 1 start activities through the fragment,
 * and type 1 does so only when the fragment's trending news list has items. Type 2 picks a link
 * prefix from the installed version of a package. Every other type opens a link through
 * AppUtils.openUrl. The listener reads the fragment's fields at click time, not when it is built.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.TestimonialActivity;
import com.appx.core.activity.TrendingNewsListActivity;
import com.appx.core.fragment.FinanceMainHomeFragment;
import com.appx.core.model.TrendingNew;

import java.util.ArrayList;

import app.util.AppUtils;

public final class FinanceHomeClickListener implements View.OnClickListener {
    /**
     * The type is fixed at construction and picks the switch branch in onClick; any value outside
     * 0 to 5 falls to the default.
     */
    public final int type;
    public final FinanceMainHomeFragment fragment;

    public FinanceHomeClickListener(FinanceMainHomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String socialPageUrl;
        switch (this.type) {
            case 0:
                Context context = fragment.context;
                Intent intent = new Intent(context, TestimonialActivity.class);
                fragment.startActivity(intent);
                return;
            case 1:
                ArrayList<TrendingNew> arrayList = fragment.trendingNewsList;
                // An empty list starts nothing; the list is read from the fragment on each click,
                // so items loaded later count.
                if (arrayList.size() > 0) {
                    FragmentActivity activity = fragment.activity;
                    Intent intent2 = new Intent(activity, TrendingNewsListActivity.class);
                    fragment.startActivity(intent2);
                }
                return;
            case 2:
                try {
                    Context appContext = fragment.requireContext();
                    PackageManager packageManager = fragment.requireContext().getPackageManager();
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is not
                        // installed; otherwise the versionCode is compared with a threshold to
                        // choose between two link forms.
                        if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                            socialPageUrl = "fb://facewebmodal/f?href=";
                        } else {
                            socialPageUrl = "fb://page/";
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        socialPageUrl = "";
                    }
                    AppUtils.openUrl(appContext, socialPageUrl);
                    return;
                } catch (Exception e) {
                    Context fallbackContext = fragment.requireContext();
                    String socialPageUrl2 = "";
                    AppUtils.openUrl(fallbackContext, socialPageUrl2);
                    e.printStackTrace();
                    return;
                }
            // Cases 3, 4 and 5 and the default branch make the same call.
            case 3:
                AppUtils.openUrl(fragment.requireContext(), "");
                return;
            case 4:
                AppUtils.openUrl(fragment.requireContext(), "");
                return;
            case 5:
                AppUtils.openUrl(fragment.requireContext(), "");
                return;
            default:
                AppUtils.openUrl(fragment.requireContext(), "");
                return;
        }
    }
}
