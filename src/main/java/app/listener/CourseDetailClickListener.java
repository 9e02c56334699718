/*
 * Handles two taps on the folder course detail screen. actionId 0 starts the installment purchase
 * for the screen's course unless payment is disabled for it. Any other id opens the course
 * contents tabs. Both read the activity given at construction, and no state is kept between
 * clicks.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.model.CourseModel;
import com.google.gson.Gson;

public final class CourseDetailClickListener implements View.OnClickListener {
    public final int actionId;
    public final FolderCourseDetailActivity activity;

    public CourseDetailClickListener(FolderCourseDetailActivity folderCourseDetailActivity, int id) {
        this.actionId = id;
        this.activity = folderCourseDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                FolderCourseDetailActivity detailActivity = this.activity;
                CourseModel courseModel = detailActivity.courseModel;
                // When AppUtils reports payment disabled, only a short toast shows and no screen
                // opens.
                if (AppUtils.isPaymentDisabled(courseModel)) {
                    Toast.makeText(detailActivity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                } else {
                    SharedPreferences.Editor editor = detailActivity.sharedPreferences.edit();
                    Gson gson = new Gson();
                    CourseModel courseModel2 = detailActivity.courseModel;
                    // The course is serialised with Gson and stored under COURSE_INSTALLMENT_MODEL
                    // rather than put in the intent; apply() updates the in-memory preferences at
                    // once, so the value is in place before the next activity starts.
                    editor.putString("COURSE_INSTALLMENT_MODEL", gson.toJson(courseModel2)).apply();
                    detailActivity.startActivity(new Intent(detailActivity, CourseInstallmentActivity.class));
                }
                return;
            default:
                Context context = this.activity;
                // No extras are attached; the tabs screen starts with a bare intent.
                context.startActivity(new Intent(context, FolderCourseTabContentsActivity.class));
                return;
        }
    }
}
