package app.topics;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.model.CourseModel;
import com.appx.core.model.RandomNotificationModel;
import com.google.gson.Gson;

import java.util.List;
import java.util.Random;

import app.util.AppUtils;

/** The reminder of a random course, kept in the preferences ("RANDOM_NOTIFICATION") until it is due. */
public final class RandomNotificationHelper {
    public final SharedPreferences preferences;

    public RandomNotificationHelper(Context context) {
        this.preferences = AppUtils.getAppPreferences(context);
    }

    /** The notifications that the app has received and kept ("NOTIFICATIONS", a JSON list); null if none. */
    public List<?> getSavedNotifications() {
        return new Gson().fromJson(preferences.getString("NOTIFICATIONS", null), List.class);
    }

    /** A reminder of one of the courses, picked at random; null if there are none. */
    public RandomNotificationModel pickRandomNotification(List<CourseModel> courses) {
        if (AppUtils.isEmpty(courses)) return null;
        CourseModel course = courses.get(new Random().nextInt(courses.size()));
        return new RandomNotificationModel(course.getCourseName(), course.getId());
    }

    /** The time (ms) that is delayMinutes from now. */
    public long computeNotifyTime(int delayMinutes) {
        return System.currentTimeMillis() + delayMinutes * 60_000L;
    }

    public void saveNotification(RandomNotificationModel notification) {
        preferences.edit().putString("RANDOM_NOTIFICATION", new Gson().toJson(notification)).apply();
    }
}
