package app.callback;

/** A screen that shows the count of unread notifications on its badge (MultiSuccessListener case 1). */
public interface NotificationCountListener {
}
