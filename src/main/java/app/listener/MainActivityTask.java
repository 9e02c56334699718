/*
 * Runs one of four MainActivity jobs, chosen by mode. Mode 1 may schedule a random course
 * notification, mode 0 may request user details, mode 2 only checks that the activity is not null,
 * and any other value shows the activity's popupDialog. Mode 1 picks from the cached folder
 * courses or from the full course list, depending on the activity's course mode, and only when
 * that list is non-empty.
 */
package app.listener;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.RandomNotificationModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.gson.Gson;

import java.util.Objects;

import app.topics.RandomNotificationHelper;
import app.util.AppUtils;

public final class MainActivityTask implements Runnable {
   public final MainActivity activity;
   public final int mode;

   public MainActivityTask(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      MainActivity activity;
      if (1 == mode) {
         activity = this.activity;
         RandomNotificationHelper notificationHelper = new RandomNotificationHelper(activity);
         // A notification is created only once: a non-empty saved list here, or stored
         // RANDOM_NOTIFICATION JSON that parses to an object below, stops creation. Gson returns
         // null for a null string, so a missing preference counts as nothing saved.
         if (activity.randomNotificationEnabled && AppUtils.isEmpty(notificationHelper.getSavedNotifications())) {
            RandomNotificationModel savedNotification = (new Gson()).fromJson(notificationHelper.preferences.getString("RANDOM_NOTIFICATION", (String) null), RandomNotificationModel.class);
            if (savedNotification == null) {
               if (AppUtils.isFolderCourseMode(activity.courseMode)) {
                  FolderCourseViewModel folderCourseViewModel = (new ViewModelProvider(activity)).get(FolderCourseViewModel.class);
                  if (!AppUtils.isEmpty(folderCourseViewModel.getCachedFolderCourses())) {
                     RandomNotificationModel notification = notificationHelper.pickRandomNotification(folderCourseViewModel.getCachedFolderCourses());
                     long notifyTime = notificationHelper.computeNotifyTime(activity.randomNotificationDelay);
                     // The computed time must lie in the future. For example, with now = 1000 and
                     // notifyTime = 900 the notification is dropped rather than saved with a past
                     // time. A null pick is also dropped.
                     if (notification != null && System.currentTimeMillis() < notifyTime) {
                        notification.setNotifyWhen(notifyTime);
                        notificationHelper.saveNotification(notification);
                     }
                  }
               } else if (!AppUtils.isEmpty(activity.courseViewModel.getAllCourse())) {
                  RandomNotificationModel notification = notificationHelper.pickRandomNotification(activity.courseViewModel.getAllCourse());
                  long notifyTime = notificationHelper.computeNotifyTime(activity.randomNotificationDelay);
                  if (notification != null && System.currentTimeMillis() < notifyTime) {
                     notification.setNotifyWhen(notifyTime);
                     notificationHelper.saveNotification(notification);
                  }
               }
            }
         }
      } else if (2 == mode) {
         activity = this.activity;
         Objects.requireNonNull(activity);
      } else if (0 == mode) {
         activity = this.activity;
         ConfigurationModel configurationModel = activity.userViewModel.getConfigurationModel();
         // Details are fetched when refer-and-earn is exactly "1" or when forceUserDetails is set.
         // A null configuration, a blank flag or any other flag value returns early unless
         // forceUserDetails is true.
         if ((configurationModel == null || AppUtils.isBlank(configurationModel.getEnableReferEarn()) || !configurationModel.getEnableReferEarn().equals("1")) && !activity.forceUserDetails) {
            return;
         }

         activity.userViewModel.getUserDetails(null);
      } else {
         this.activity.popupDialog.show();
      }

   }
}
