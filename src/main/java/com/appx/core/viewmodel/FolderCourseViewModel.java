package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DataResponse;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CourseListListener;
import network.ApiClient;

/** Loads the folder courses, featured or all, and keeps what it last loaded. */
public class FolderCourseViewModel extends ViewModel {
    private List<CourseModel> featuredCourses = new ArrayList<>();
    private List<CourseModel> folderCourses = new ArrayList<>();

    public List<CourseModel> getFeaturedFolderCourses() {
        return featuredCourses;
    }

    public void getFeaturedFolderCourses(CourseListListener listener) {
        DataResponse.fetch(ApiClient.getInstance().getApi().getCourses("1", "1"), new ArrayList<>(), list -> listener.updateCourses(featuredCourses = list));
    }

    public List<CourseModel> getCachedFolderCourses() {
        return folderCourses;
    }

    public void fetchFolderCourses(CourseListListener listener) {
        DataResponse.fetch(ApiClient.getInstance().getApi().getCourses("1", null), new ArrayList<>(), list -> listener.updateCourses(folderCourses = list));
    }
}
