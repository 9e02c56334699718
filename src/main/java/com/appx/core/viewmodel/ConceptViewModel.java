package com.appx.core.viewmodel;

import com.appx.core.model.TitledModel;

import app.callback.RecordsListener;

/** The concepts of a course's topic, from the server. */
public class ConceptViewModel extends ApiViewModel {
    public void getAllConcepts(String courseId, String subjectId, String topicId, RecordsListener<TitledModel> listener) {
        api().getConcepts(courseId, subjectId, topicId).enqueue(answer(listener::onRecords));
    }
}
