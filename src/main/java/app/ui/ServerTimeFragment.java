package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.SolutionAdapter;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** A test series' solutions; the network time is fetched off the main thread once the list is made. */
public class ServerTimeFragment extends BaseFragment {
    public SolutionAdapter recyclerAdapter;
    public Future<?> timeTask;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(recyclerAdapter = new SolutionAdapter());
        FutureTask<Void> task = new FutureTask<>(new ActionRunnable(this, 8), null);
        new Thread(task).start();
        timeTask = task;
        return withButton(list, R.string.share, new ViewClickDispatcher(this, 12));
    }

    // Sharing the quiz series (the one chosen in TestSeriesViewModel): the share button under the list
    public QuizTestSeriesDataModel testSeriesModel;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        testSeriesModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class).getSelectedQuizTestSeries();
    }
}
