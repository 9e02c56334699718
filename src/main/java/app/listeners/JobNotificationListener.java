package app.listeners;

import com.appx.core.model.JobNotificationModel;

import java.util.List;

/** Gets a page of job notifications, with the position of the row that waited for it. */
public interface JobNotificationListener {
    void onJobNotifications(List<JobNotificationModel> jobs, int position);
}
