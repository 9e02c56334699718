package com.appx.core.viewmodel;

import app.callback.RecordsListener;
import com.appx.core.model.CourseModel;
import com.appx.core.model.StoreOrderModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CourseListListener;

/** The featured folder courses from the server, and the course that the user picked (kept as SELECTED_COURSE). */
public class FolderCourseViewModel extends ApiViewModel {
    private List<CourseModel> featured = new ArrayList<>();
    private List<CourseModel> folderCourses = new ArrayList<>();

    /** The featured courses of the last answer. */
    public List<CourseModel> getFeaturedFolderCourses() {
        return featured;
    }

    public void getFeaturedFolderCourses(CourseListListener listener) {
        api().getFeaturedCourses().enqueue(answer(courses -> {
            featured = courses;
            listener.updateCourses(courses);
        }));
    }

    public void setSelectedCourse(CourseModel course) {
        store("SELECTED_COURSE", course);
    }

    /** The server's page of folder courses. */
    public static final int PAGE_SIZE = 10;

    /** A page of the folder courses (from page times PAGE_SIZE on), of the course filter that the bottom navigation saved ("NEW_COURSE_FILTER"). */
    public void getFolderCourses(RecordsListener<CourseModel> listener, int page) {
        api().getFolderCourses(prefs().getString("NEW_COURSE_FILTER", ""), page * PAGE_SIZE).enqueue(answer(listener::onRecords));
    }

    /** The folder courses of the last answer to fetchFolderCourses. */
    public List<CourseModel> getCachedFolderCourses() {
        return folderCourses;
    }

    public void fetchFolderCourses(Runnable done) {
        api().getCourses("1", null).enqueue(answer(courses -> {
            folderCourses = courses;
            done.run();
        }));
    }

    // The address that the book of the course is sent to (AddressFormFragment)
    private StoreOrderModel selectedBookUserModel;

    public void setSelectedBookUserModel(StoreOrderModel model) { selectedBookUserModel = model; }
    public StoreOrderModel getSelectedBookUserModel() { return selectedBookUserModel; }

    /** A folder's contents from start, those whose title holds search (null: all). */
    public void getFolderCoursesContentsV2(RecordsListener<com.appx.core.model.AllRecordModel> listener, int start, String folderId, String courseId, String search) {
        api().getFolderContents(start, folderId, courseId, search).enqueue(answer(listener::onRecords));
    }
}
