/*
 * Reads four ids from the intent, asks RecordedViewModel for the recorded videos with this
 * activity as the RecordsListener, and passes each delivery to a RefreshList built around a
 * RecordAdapter.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.RecordedViewModel;

import java.util.List;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import app.callback.RecordsListener;
import app.callback.RefreshList;
import app.ui.clicks.RecordAdapter;

/** The recorded videos of a bought course's concept (extras "courseId", "subjectId", "topicId", "conceptId"); a pull reloads them. A row plays its video. */
public class PaidCourseRecordActivity extends BaseActivity implements RecordsListener<AllRecordModel> {
    public String courseId, subjectId, topicId, conceptId;
    public RecordedViewModel recordViewModel;
    public final RecordAdapter adapter = new RecordAdapter();
    public RefreshList list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseId");
        subjectId = getIntent().getStringExtra("subjectId");
        topicId = getIntent().getStringExtra("topicId");
        // conceptId is the extra that PaidCourseConceptActivity adds when it opens this screen.
        conceptId = getIntent().getStringExtra("conceptId");
        recordViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        list = new RefreshList(this, adapter, new CallbackDispatcher(this, 10));
        setContentView(list.refreshLayout);
        // The request comes after list is assigned, because onRecords hands the records to it.
        recordViewModel.getAllRecorded(courseId, subjectId, topicId, conceptId, this);
    }

    @Override
    public void onRecords(List<AllRecordModel> records) {
        list.show(adapter, records);
    }
}
