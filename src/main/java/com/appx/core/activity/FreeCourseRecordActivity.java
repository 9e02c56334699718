/*
 * Reads the course id, wraps the adapter in a RefreshList whose refresh callback is
 * CallbackDispatcher case 6, and asks RecordedViewModel for the course's recorded videos. The
 * results come back through onRecords on this listener.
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

/** The free recorded videos of a course (extra "courseId"); a pull reloads them. A row plays its video. */
public class FreeCourseRecordActivity extends BaseActivity implements RecordsListener<AllRecordModel> {
    public String courseId;
    public RecordedViewModel recordedViewModel;
    public final RecordAdapter adapter = new RecordAdapter();
    public RefreshList list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseId");
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        list = new RefreshList(this, adapter, new CallbackDispatcher(this, 6));
        setContentView(list.refreshLayout);
        loadRecords();
    }

    public void loadRecords() {
        recordedViewModel.getAllRecorded(courseId, null, null, null, this);
    }

    @Override
    public void onRecords(List<AllRecordModel> records) {
        // Filters in place, so the list handed back must be mutable; e.g. 5 records of which 2 are
        // free leaves 2 to show.
        records.removeIf(record -> !record.isFree());
        list.show(adapter, records);
    }
}
