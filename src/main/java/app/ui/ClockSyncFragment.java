/*
 * Lists a test series' subjective tests with a buy bar and a share button, and starts a background
 * task as soon as the view is built. Once the view exists, the test titles of testSeriesModel are
 * fetched, and each becomes a tappable row whose dialog offers that test's result. The user's
 * attempt is then shown in a toast by showTestAttempt.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.SubjectiveAdapter;

import com.appx.core.model.TestTitleModel;
import com.google.gson.JsonObject;
import com.qjdpzu.vfgxpt.R;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** A test series' subjective tests; the network time is fetched off the main thread once the list is made. */
public class ClockSyncFragment extends TestSeriesBuyFragment {
    public SubjectiveAdapter recyclerAdapter;
    public Future<?> timeTask;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(recyclerAdapter = new SubjectiveAdapter());
        // The task runs on its own new thread, not the main one. Keeping it as a Future in
        // timeTask lets other code check on it or cancel it.
        FutureTask<Void> task = new FutureTask<>(new ActionRunnable(this, 5), null);
        new Thread(task).start();
        timeTask = task;
        return withButton(withBuyBar(list, 6), R.string.share, new app.ui.clicks.ClickDispatcher(this, 26));
    }


    // The series' tests: a test's "View result" dialog shows the user's attempt once the result is out
    public ClockSyncFragment self = this;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Without a series nothing is fetched and no rows are added. The titles arrive through
        // showTests.
        if (testSeriesModel != null) testSeriesViewModel.fetchTestTitles(testSeriesModel.getId(), this::showTests);
    }

    public void showTests(List<TestTitleModel> tests) {
        for (TestTitleModel test : tests) {
            TextView row = new TextView(requireContext());
            row.setText(test.getTitle());
            // Each pass of the loop captures its own test, so every row opens the dialog for the
            // test it shows.
            row.setOnClickListener(v -> showResultDialog(test));
            ((ViewGroup) binding.testsLayout).addView(row);
        }
    }

    public void showResultDialog(TestTitleModel test) {
        Dialog dialog = new Dialog(requireContext());
        Button viewResult = new Button(requireContext());
        viewResult.setText(R.string.view_result);
        viewResult.setOnClickListener(new ActionClickListener(test, this, dialog, 2));
        dialog.setContentView(viewResult);
        dialog.show();
    }

    /** The user's attempt of a test (null: none, or the server couldn't be asked). */
    public void showTestAttempt(JsonObject attempt) {
        // A non-null attempt must hold both "score" and "total". For a score of 7 out of 10, the
        // score string is filled with "7" and "10".
        Toast.makeText(requireContext(), attempt == null ? getString(R.string.no_attempt)
                : getString(R.string.score, attempt.get("score").getAsString(), attempt.get("total").getAsString()), Toast.LENGTH_SHORT).show();
    }
}
