/*
 * Shows the stored notifications in a list and marks them as read when the screen opens.
 * onCreateView inflates the layout, obtains the NotificationViewModel and hides the empty-state
 * layout. Android calls onViewCreated afterwards, and it relies on both fields to fill the
 * RecyclerView. Inside MainActivity it also hides the notification badge and writes 0 to the
 * unreadNotification preference.
 */
package app.ui;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NotificationAdapter;
import app.entity.NotificationEntity;
import logging.Logger;
import app.util.AppUtils;

import com.appx.core.activity.MainActivity;
import com.appx.core.viewmodel.NotificationViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.Collections;

public class NotificationFragment extends BaseFragment {
    public LinearLayout emptyLayout;
    public NotificationViewModel viewModel;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.notificationBadge.setVisibility(View.GONE);
            mainActivity.bottomNavigationView.removeBadge(R.id.navigation_notifications);
            // The count is reset in the default shared preferences of the helper's context, so a
            // later read of unreadNotification from there sees 0.
            PreferenceManager.getDefaultSharedPreferences(mainActivity.preferenceHelper.context).edit().putInt("unreadNotification", 0).apply();
        }
        ArrayList<NotificationEntity> notificationEntityList = this.viewModel.getNotificationEntityList();
        // The reversal happens in place, so the adapter lists entries in the opposite order to the
        // one the view model returns.
        Collections.reverse(notificationEntityList);
        // An empty result is swapped for a fresh list before it reaches the adapter, and the empty
        // layout hidden in onCreateView is made visible.
        if (AppUtils.isEmpty(notificationEntityList)) {
            notificationEntityList = new ArrayList<>();
            this.emptyLayout.setVisibility(View.VISIBLE);
        }
        Logger.debug(notificationEntityList.toString());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.notification_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new NotificationAdapter(getActivity(), notificationEntityList));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_notification, viewGroup, false);
        this.viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        this.emptyLayout = (LinearLayout) viewInflate.findViewById(R.id.no_item_layout);
        this.emptyLayout.setVisibility(View.GONE);
        return viewInflate;
    }

    public NotificationFragment() {
    }
}
