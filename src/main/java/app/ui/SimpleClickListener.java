package app.ui;

import android.view.View;

import app.util.AppUtils;

/**
 * HomeFragment click handler. Type 0 opens the default link. Every other type opens the literal
 * link shown in its case.
 */
public final class SimpleClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment target;

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = this.target;
                // If getting or opening the default link throws, it falls back to a second
                // openLink call and prints the trace. The exception is not rethrown.
                try {
                    AppUtils.openLink(homeFragment.context, AppUtils.getDefaultLink(homeFragment.context));
                } catch (Exception e) {
                    AppUtils.openLink(homeFragment.context, "");
                    e.printStackTrace();
                }
                return;
            case 1:
                HomeFragment homeFragment2 = this.target;
                AppUtils.openLink(homeFragment2.context, "");
                return;
            case 2:
                HomeFragment homeFragment3 = this.target;
                AppUtils.openLink(homeFragment3.context, "");
                return;
            case 3:
                HomeFragment homeFragment4 = this.target;
                AppUtils.openLink(homeFragment4.context, "");
                return;
            default:
                HomeFragment homeFragment5 = this.target;
                AppUtils.openLink(homeFragment5.context, "");
                return;
        }
    }

    public SimpleClickListener(HomeFragment homeFragment, int type) {
        this.type = type;
        this.target = homeFragment;
    }
}
