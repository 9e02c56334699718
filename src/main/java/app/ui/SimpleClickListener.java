/*
 * Opens links for taps on the HomeFragment screen, chosen by type. Type 0 opens the link given by
 * AppUtils.getDefaultLink. If getting or opening that link throws, it prints the stack trace and
 * opens the literal link that every other case uses. Types 1 to 4 and any other type each pass
 * that same literal to AppUtils.openLink with the fragment's context.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

public final class SimpleClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment target;

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                try {
                    AppUtils.openLink(target.context, AppUtils.getDefaultLink(target.context));
                } catch (Exception e) {
                    AppUtils.openLink(target.context, "");
                    e.printStackTrace();
                }
                return;
            case 1:
                AppUtils.openLink(target.context, "");
                return;
            case 2:
                AppUtils.openLink(target.context, "");
                return;
            case 3:
                AppUtils.openLink(target.context, "");
                return;
            default:
                AppUtils.openLink(target.context, "");
                return;
        }
    }

    public SimpleClickListener(HomeFragment target, int type) {
        this.type = type;
        this.target = target;
    }
}
