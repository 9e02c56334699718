/*
 * Shows stored notifications by joining each one's title, message and time into a three-line row
 * through BaseRecyclerAdapter.
 */
package app.adapter;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.entity.NotificationEntity;
import app.ui.clicks.BaseRecyclerAdapter;

/** The stored notifications, one row each: title, message and time. */
public class NotificationAdapter extends BaseRecyclerAdapter<NotificationEntity> {
    public NotificationAdapter(FragmentActivity activity, ArrayList<NotificationEntity> notifications) {
        // The caller's list itself is kept, so the caller must notify the adapter after changing
        // it.
        this.items = notifications;
    }

    @Override
    protected String getText(NotificationEntity notification) {
        // Each part goes on its own line; a null part prints as "null" through string
        // concatenation.
        return notification.getTitle() + "\n" + notification.getMessage() + "\n" + notification.getTime();
    }
}
