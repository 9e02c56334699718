package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DataResponse;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CourseListListener;
import network.ApiClient;

/** Loads the (not folder) courses, featured or all, and keeps what it last loaded. */
public class CourseViewModel extends ViewModel {
    private List<CourseModel> featuredCourses = new ArrayList<>();
    private List<CourseModel> allCourses = new ArrayList<>();

    public List<CourseModel> getFeaturedNormalCourses() {
        return featuredCourses;
    }

    public void getFeaturedNormalCourses(CourseListListener listener) {
        DataResponse.fetch(ApiClient.getInstance().getApi().getCourses("0", "1"), new ArrayList<>(), list -> listener.updateCourses(featuredCourses = list));
    }

    public List<CourseModel> getAllCourse() {
        return allCourses;
    }

    public void fetchAllCourses(CourseListListener listener) {
        DataResponse.fetch(ApiClient.getInstance().getApi().getCourses("0", null), new ArrayList<>(), list -> listener.updateCourses(allCourses = list));
    }
}
