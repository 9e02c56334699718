/*
 * Reads the three ids from the intent, asks ConceptViewModel for the concepts with this activity
 * as the RecordsListener, and passes what arrives to a RefreshList built around the adapter.
 * Tapping a row forwards all three ids plus the concept's id to PaidCourseRecordActivity.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TitledModel;
import com.appx.core.viewmodel.ConceptViewModel;

import java.util.List;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import app.callback.RecordsListener;
import app.callback.RefreshList;
import app.ui.clicks.BaseRecyclerAdapter;

/**
 * The concepts of a bought course's topic (extras "courseId", "subjectId", "topicId"); a pull reloads them. A concept
 * opens its recorded videos (PaidCourseRecordActivity).
 */
public class PaidCourseConceptActivity extends BaseActivity implements RecordsListener<TitledModel> {
    public String courseId, subjectId, topicId;
    public ConceptViewModel conceptViewModel;
    /**
     * Created with the instance, so the adapter already exists when onCreate hands it to
     * RefreshList.
     */
    public final BaseRecyclerAdapter<TitledModel> adapter = new BaseRecyclerAdapter<TitledModel>() {
        @Override
        protected void onItemClick(View view, TitledModel concept) {
            // The ids are read from the fields when the row is tapped, so they are the values that
            // onCreate set.
            startActivity(new Intent(PaidCourseConceptActivity.this, PaidCourseRecordActivity.class).putExtra("courseId", courseId)
                    .putExtra("subjectId", subjectId).putExtra("topicId", topicId).putExtra("conceptId", concept.getId()));
        }
    };
    public RefreshList list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseId");
        subjectId = getIntent().getStringExtra("subjectId");
        topicId = getIntent().getStringExtra("topicId");
        conceptViewModel = new ViewModelProvider(this).get(ConceptViewModel.class);
        list = new RefreshList(this, adapter, new CallbackDispatcher(this, 9));
        setContentView(list.refreshLayout);
        // list is assigned above, before this request, because onRecords uses it.
        conceptViewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    @Override
    public void onRecords(List<TitledModel> records) {
        // Each delivery is passed whole to list.show with the same adapter.
        list.show(adapter, records);
    }
}
