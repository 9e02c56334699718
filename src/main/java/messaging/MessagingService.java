package messaging;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's push messages: each received message (data "title" and "message") is kept, with the time it came, at the
 * end of the stored notifications ("NOTIFICATIONS", which NotificationViewModel reads) and counted unread
 * ("unreadNotification") until the Notifications tab is opened.
 */
public class MessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        JsonArray notifications = JsonParser.parseString(preferences.getString("NOTIFICATIONS", "[]")).getAsJsonArray();
        JsonObject notification = new JsonObject();
        notification.addProperty("title", message.getData().get("title"));
        notification.addProperty("message", message.getData().get("message"));
        notification.addProperty("time", new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date()));
        notifications.add(notification);
        preferences.edit().putString("NOTIFICATIONS", notifications.toString())
                .putInt("unreadNotification", preferences.getInt("unreadNotification", 0) + 1).apply();
    }
}
