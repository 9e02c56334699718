package com.appx.core.viewmodel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DataResponse;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.App;

import java.util.ArrayList;
import java.util.function.BiConsumer;

import app.listener.DiscountListener;
import app.listener.PaymentScreenListener;
import network.ApiClient;

/** The course that the user picked (kept as SELECTED_COURSE), loaded anew from the server, and what goes with it. */
public class CourseViewModel extends ViewModel {
    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    public void setSelectedCourse(CourseModel course) {
        preferences().edit().putString("SELECTED_COURSE", new Gson().toJson(course)).apply();
    }

    /** The picked course as it was stored, or null. */
    public CourseModel getSelectedCourseModel() {
        return new Gson().fromJson(preferences().getString("SELECTED_COURSE", null), CourseModel.class);
    }

    /** Loads the picked course from the server: the listener shows it, or the server's message. */
    public void getSelectedCourse(PaymentScreenListener listener) {
        CourseModel course = getSelectedCourseModel();
        DataResponse.enqueue(ApiClient.getInstance().getApi().getCourse(course == null ? "" : course.getId()),
                (model, message) -> {
                    if (model != null) listener.showCourseDetails(model);
                    else listener.showToast(message);
                });
    }

    /** Tells the server that the user looked at a course's demo. */
    public void postDemoLeads(String courseId, String type, String status) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().postDemoLead(courseId, type, status), (data, message) -> { });
    }

    /** The offers of a course (an empty list when it has none or the request failed). */
    public void getFeaturedDiscountsByCourseId(DiscountListener listener, String courseId, boolean refresh) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().getFeaturedDiscounts(courseId),
                (list, message) -> listener.showDiscounts(list == null ? new ArrayList<>() : list));
    }

    /** Asks for access to a course; done gets the stored request (null if refused) and the server's message. */
    public void requestAccess(String courseId, BiConsumer<Object, String> done) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().requestAccess(courseId), done);
    }

    /** Enrols the user in a free course; done gets the enrolment (null if refused) and the server's message. */
    public void enrollFree(String courseId, BiConsumer<Object, String> done) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().enrollFree(courseId), done);
    }
}
