package app.listener;

import com.appx.core.model.CourseModel;

/** A screen that sells a course: shows the course, the payment in progress and the server's messages. */
public interface PaymentScreenListener {
    void showCourseDetails(CourseModel model);

    void showPaymentScreen();

    void showToast(String message);
}
