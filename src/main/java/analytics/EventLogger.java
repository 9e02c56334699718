package analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/** The app's events to Facebook's app events (used only when the app has its Facebook keys). */
public class EventLogger {
    private final AppEventsLogger logger;

    public EventLogger(Context context) {
        logger = AppEventsLogger.newLogger(context);
    }

    public void logEvent(String name, Bundle params) {
        logger.logEvent(name, params);
    }
}
