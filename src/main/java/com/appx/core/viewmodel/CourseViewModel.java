package com.appx.core.viewmodel;

import com.appx.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CourseListListener;

/** Loads the (not folder) courses, featured or all, and keeps what it last loaded. */
public class CourseViewModel extends ApiViewModel {
    private List<CourseModel> featuredCourses = new ArrayList<>();
    private List<CourseModel> allCourses = new ArrayList<>();

    public List<CourseModel> getFeaturedNormalCourses() {
        return featuredCourses;
    }

    public void getFeaturedNormalCourses(CourseListListener listener) {
        api().getCourses("0", "1").enqueue(answer(list -> listener.updateCourses(featuredCourses = list)));
    }

    public List<CourseModel> getAllCourse() {
        return allCourses;
    }

    public void fetchAllCourses(Runnable done) {
        api().getCourses("0", null).enqueue(answer(list -> {
            allCourses = list;
            done.run();
        }));
    }
}
