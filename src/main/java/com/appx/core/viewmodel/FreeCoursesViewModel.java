package com.appx.core.viewmodel;

import v3.FreeClassStudyListener;

/** Loads the free classes from the server. */
public class FreeCoursesViewModel extends ApiViewModel {
    /** The subjects of one exam's free classes; a failure gives the listener's empty state. */
    public void getYoutubeClassStudy(String examId, FreeClassStudyListener listener) {
        api().getYoutubeClassStudy(examId).enqueue(answer(listener::showClasses, listener::showEmptyState));
    }

    /** The exams that have free classes (none when they couldn't be loaded). */
    public void getYoutubeClassExams(FreeClassStudyListener listener) {
        api().getYoutubeClassExams().enqueue(answer(listener::onExamListLoaded));
    }
}
