/*
 * Handles the successful results of asynchronous tasks for several callers, picking the branch by
 * actionId and casting the stored target and the result to the types that id expects. Id 0 turns a
 * dynamic link, or the launch intent's URI, into a type and an id and opens it after a delay. Id 1
 * updates the notification badge from a database count, and id 2 passes an App Check token on. Any
 * other id syncs all remote config values into RemoteConfigManager. The result is cast without
 * checks, so a mismatched id and task throws ClassCastException.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import app.callback.NotificationCountListener;
import app.util.AppUtils;
import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.badge.BadgeDrawable;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import logging.Logger;

public final class MultiSuccessListener implements OnSuccessListener {
    public final int actionId;
    public final Object target;

    @Override
    public final void onSuccess(Object result) {
        switch (this.actionId) {
            case 0:
                {
                    DynamicLinksActivity linksActivity = (DynamicLinksActivity) this.target;
                    PendingDynamicLinkData data = (PendingDynamicLinkData) result;
                    Logger.log("DeepLink:dynamic link caught");
                    Uri uri = null;
                    // A pending dynamic link wins; without one, the activity's own intent data is
                    // used.
                    if (data != null) {
                        uri = data.getLink();
                    } else if (linksActivity.getIntent().getData() != null) {
                        uri = linksActivity.getIntent().getData();
                    }
                    if (uri != null) {
                        Logger.log("DeepLink:URL:" + uri);
                        List<String> pathSegments = uri.getPathSegments();
                        String type = uri.getQueryParameter("type");
                        // A non-empty "type" query value wins; without one, the first path segment
                        // is the type, if there is one.
                        if (!AppUtils.isEmptyList(pathSegments) && AppUtils.isEmptyText(type)) {
                            type = pathSegments.get(0);
                        }
                        // The id is read from the query parameter named after the type. If that is
                        // empty, the second path segment is used, if there is one. Example:
                        // ".../course/42" gives type "course" and id "42"; a link with neither
                        // opens the app on no item (the home, or the start without a session).
                        String value = AppUtils.isEmptyText(type) ? null : uri.getQueryParameter(type);
                        String id = AppUtils.isEmptyText(value) && pathSegments.size() > 1 ? pathSegments.get(1) : value;
                        // Opening waits 1000 ms on a handler and then runs DeepLinkOpener with id
                        // 1, which receives the activity, the id and the type.
                        new Handler().postDelayed(new DeepLinkOpener(linksActivity, id, type, 1), 1000L);
                    } else {
                        // With no URI at all the app restarts at the splash screen and this
                        // activity finishes.
                        linksActivity.startActivity(new Intent(linksActivity, SplashActivity.class));
                        linksActivity.finish();
                    }
                    return;
                }
            case 1:
                {
                    NotificationCountListener countListener = (NotificationCountListener) this.target;
                    DataSnapshot snapshot = (DataSnapshot) result;
                    // Nothing changes unless snapshot.exists() holds.
                    if (snapshot.exists()) {
                        Long count = (Long) snapshot.getValue();
                        // The count listener is cast to MainActivity, whose notification tab
                        // carries the badge.
                        MainActivity mainActivity = (MainActivity) countListener;
                        try {
                            BadgeDrawable drawable = mainActivity.notificationTab.getOrCreateBadge();
                            // Example: a count of 5 shows the badge with 5, while null, 0 or a
                            // negative count hides it.
                            if (count != null && count > 0L) {
                                drawable.setVisible(true);
                                long longValue = count;
                                int intValue = (int) longValue;
                                // A count outside int range throws here and the catch below
                                // swallows it, so the badge is left visible with its old number.
                                if (longValue != intValue) {
                                    throw new ArithmeticException();
                                }
                                int max = Math.max(0, intValue);
                                drawable.setNumber(max);
                            } else {
                                drawable.setVisible(false);
                                if (drawable.hasNumber()) {
                                    // -1 is written to both states only when drawable.hasNumber() holds.
                                    drawable.clearNumber();
                                }
                            }
                        } catch (Exception e) {
                            // badge update failures are ignored
                        }
                    }
                    return;
                }
            case 2:
                ((TokenProvider.GetTokenCompletionListener) this.target).onSuccess(((AppCheckTokenResult) result).getToken());
                return;
            default:
                ((RemoteConfigManager) this.target).syncConfigValues(FirebaseRemoteConfig.getInstance().getAll());
                return;
        }
    }

    public MultiSuccessListener(Object target, int id) {
        this.actionId = id;
        this.target = target;
    }
}
