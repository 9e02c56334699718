/*
 * Shows the sections of one test in a refreshable list with a Start button beneath it. onCreate
 * reads the test id, builds the list and calls the overriding setContentView. That override reads
 * isQuizTestSeries, watches the sections to set canStartTest, and wraps the list and the button in
 * a vertical column. Both places get the view model from ViewModelProvider for this activity,
 * which returns one instance, so both observers watch the same sections. The fetch starts only
 * after both observers are attached.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TitledModel;
import com.appx.core.viewmodel.TestSectionViewModel;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import app.callback.RefreshList;
import app.ui.clicks.BaseRecyclerAdapter;

/** The sections of a test (extra "testId"); a pull reloads them. */
public class TestSectionActivity extends BaseActivity {
    public String testId;
    public TestSectionViewModel testSectionViewModel;
    public final BaseRecyclerAdapter<TitledModel> adapter = new BaseRecyclerAdapter<>();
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

    // The test starts (TestActivity) by the start button once the sections are shown
    public final android.content.Context context = this;
    public boolean canStartTest, isQuizTestSeries;

    @Override
    public void setContentView(android.view.View list) {
        isQuizTestSeries = getIntent().getBooleanExtra("isQuizTestSeries", false);
        testSectionViewModel = new ViewModelProvider(this).get(TestSectionViewModel.class);
        // canStartTest stays false until a non-empty section list arrives, and it goes back to
        // false if a later list is empty.
        testSectionViewModel.sections.observe(this, sections -> canStartTest = !sections.isEmpty());
        android.widget.LinearLayout column = new android.widget.LinearLayout(this);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        // Width -1 (MATCH_PARENT), height 0 and weight 1 give the list all the height the button
        // leaves over.
        column.addView(list, new android.widget.LinearLayout.LayoutParams(-1, 0, 1));
        android.widget.Button start = new android.widget.Button(this);
        start.setId(com.qjdpzu.vfgxpt.R.id.action);
        start.setText("Start");
        start.setOnClickListener(new app.listener.ClickDispatcher(this, 0));
        column.addView(start);
        // Calls the base method, because calling setContentView here would re-enter this override
        // without end.
        super.setContentView(column);
    }
}
