/*
 * Builds a list of a test series' tests, wraps it in the buy bar (buy button case 5) and adds a
 * share button (ClickDispatcher case 25). A background thread runs ActionRunnable case 3, with its
 * Future kept in timeTask.
 */
package app.ui;

import com.qjdpzu.vfgxpt.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.TimeAdapter;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** A test series' tests; the network time is fetched off the main thread once the list is made. */
public class TestSeriesFragment extends TestSeriesBuyFragment {
    public TimeAdapter recyclerAdapter;
    public Future<?> timeTask;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(recyclerAdapter = new TimeAdapter());
        // The null is the result the Future's get returns once case 3 finishes.
        FutureTask<Void> task = new FutureTask<>(new ActionRunnable(this, 3), null);
        new Thread(task).start();
        timeTask = task;
        // withBuyBar sets testSeriesModel and testSeriesViewModel, which onViewCreated reads, so
        // it must run here first.
        return withButton(withBuyBar(list, 5), R.string.share, new app.ui.clicks.ClickDispatcher(this, 25));
    }


    /** The series' tests, as ClockSyncFragment loads its own. */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // With no series selected nothing is fetched and the list stays empty.
        if (testSeriesModel != null) testSeriesViewModel.fetchTestTitles(testSeriesModel.getId(), recyclerAdapter::addItems);
    }
}
