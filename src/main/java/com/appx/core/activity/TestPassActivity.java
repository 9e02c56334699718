/*
 * Loads the test passes the user can subscribe to and shows them in a pull-to-refresh list. The
 * activity is itself the RecordsListener given to getTestPassSubscription, so results come back
 * through onRecords.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TitledModel;
import com.appx.core.viewmodel.TestPassViewModel;

import java.util.List;

import app.activity.BaseActivity;
import app.callback.CallbackDispatcher;
import app.callback.RecordsListener;
import app.callback.RefreshList;
import app.ui.clicks.BaseRecyclerAdapter;

/** The test passes that the user can subscribe to; a pull reloads them. */
public class TestPassActivity extends BaseActivity implements RecordsListener<TitledModel> {
    public TestPassViewModel testPassViewModel;
    public final BaseRecyclerAdapter<TitledModel> adapter = new BaseRecyclerAdapter<>();
    public RefreshList list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new RefreshList(this, adapter, new CallbackDispatcher(this, 13));
        setContentView(list.refreshLayout);
        testPassViewModel = new ViewModelProvider(this).get(TestPassViewModel.class);
        testPassViewModel.getTestPassSubscription(this);
    }

    @Override
    public void onRecords(List<TitledModel> records) {
        // The same adapter that the RefreshList was built with is passed back, so the rows land in
        // the list on screen.
        list.show(adapter, records);
    }
}
