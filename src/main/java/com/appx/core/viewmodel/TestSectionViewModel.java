package com.appx.core.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.TitledModel;

import java.util.List;

/** The sections of a test, from the server, in sections (which the screen observes). */
public class TestSectionViewModel extends ApiViewModel {
    public final MutableLiveData<List<TitledModel>> sections = new MutableLiveData<>();

    public void fetchTestSectionList(String testId) {
        api().getTestSections(testId).enqueue(answer(sections::setValue));
    }
}
