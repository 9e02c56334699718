package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestSectionModel;
import com.appx.core.viewmodel.TestSectionViewModel;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import app.callback.RefreshList;
import app.ui.clicks.BaseRecyclerAdapter;

/** The sections of a test (extra "testId"); a pull reloads them. */
public class TestSectionActivity extends BaseActivity {
    public String testId;
    public TestSectionViewModel testSectionViewModel;
    public final BaseRecyclerAdapter<TestSectionModel> adapter = new BaseRecyclerAdapter<>();
    public RefreshList list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testId = getIntent().getStringExtra("testId");
        list = new RefreshList(this, adapter, new CallbackDispatcher(this, 14));
        setContentView(list.refreshLayout);
        testSectionViewModel = new ViewModelProvider(this).get(TestSectionViewModel.class);
        testSectionViewModel.sections.observe(this, sections -> list.show(adapter, sections));
        testSectionViewModel.fetchTestSectionList(testId);
    }
}
