package com.appx.core.viewmodel;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;

import java.util.List;
import java.util.function.Consumer;

import app.callback.RecordsListener;
import app.ui.clicks.RecentVideosAdapter;

/** The recorded classes from the server. */
public class RecordedViewModel extends ApiViewModel {
    /** The latest recorded classes of a course (-1: of every course). */
    public void getRecentClasses(RecentVideosAdapter.RecentVideosListener listener, int courseId) {
        api().getRecentClasses(courseId).enqueue(answer(listener::showRecentVideos));
    }

    /** The recorded videos of a course, narrowed to a subject, topic and concept where given. */
    public void getAllRecorded(String courseId, String subjectId, String topicId, String conceptId, RecordsListener<AllRecordModel> listener) {
        api().getRecorded(courseId, subjectId, topicId, conceptId).enqueue(answer(listener::onRecords));
    }

    /** The recorded YouTube classes (none on failure). */
    public void getYoutubeClasses(Consumer<List<AllRecordYoutubeClassModel>> listener) {
        api().getYoutubeClasses().enqueue(answer(listener));
    }
}
