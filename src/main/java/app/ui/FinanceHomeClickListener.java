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

/**
 * One listener class serves several home-screen buttons. The type value passed in picks the
 * action.
 */
public final class FinanceHomeClickListener implements View.OnClickListener {
    public final int type;
    public final FinanceMainHomeFragment fragment;

    public FinanceHomeClickListener(FinanceMainHomeFragment financeMainHomeFragment, int type) {
        this.type = type;
        this.fragment = financeMainHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String socialPageUrl;
        switch (this.type) {
            case 0:
                FinanceMainHomeFragment financeMainHomeFragment = this.fragment;
                Context context = financeMainHomeFragment.context;
                Intent intent = new Intent(context, TestimonialActivity.class);
                financeMainHomeFragment.startActivity(intent);
                return;
            case 1:
                FinanceMainHomeFragment financeMainHomeFragment2 = this.fragment;
                ArrayList<TrendingNew> arrayList = financeMainHomeFragment2.trendingNewsList;
                // With no trending items loaded, the click does nothing.
                if (arrayList.size() > 0) {
                    FragmentActivity activity = financeMainHomeFragment2.activity;
                    Intent intent2 = new Intent(activity, TrendingNewsListActivity.class);
                    financeMainHomeFragment2.startActivity(intent2);
                }
                return;
            case 2:
                FinanceMainHomeFragment financeMainHomeFragment3 = this.fragment;
                try {
                    Context appContext = financeMainHomeFragment3.requireContext();
                    PackageManager packageManager = financeMainHomeFragment3.requireContext().getPackageManager();
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is not
                        // installed, which selects the fallback below. Installed versions at or
                        // above the threshold use the facewebmodal form; older ones use the page
                        // form.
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
                    Context fallbackContext = financeMainHomeFragment3.requireContext();
                    String socialPageUrl2 = "";
                    AppUtils.openUrl(fallbackContext, socialPageUrl2);
                    e.printStackTrace();
                    return;
                }
            case 3:
                FinanceMainHomeFragment financeMainHomeFragment4 = this.fragment;
                AppUtils.openUrl(financeMainHomeFragment4.requireContext(), "");
                return;
            case 4:
                FinanceMainHomeFragment financeMainHomeFragment5 = this.fragment;
                AppUtils.openUrl(financeMainHomeFragment5.requireContext(), "");
                return;
            case 5:
                FinanceMainHomeFragment financeMainHomeFragment6 = this.fragment;
                AppUtils.openUrl(financeMainHomeFragment6.requireContext(), "");
                return;
            // Types other than 0 to 5 take this branch.
            default:
                FinanceMainHomeFragment financeMainHomeFragment7 = this.fragment;
                AppUtils.openUrl(financeMainHomeFragment7.requireContext(), "");
                return;
        }
    }
}
