package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qjdpzu.vfgxpt.R;

import app.ui.clicks.SolutionAdapter;

import java.util.ArrayList;
import java.util.List;

/** A test series' list (recyclerList), a page of 15 at a time. */
public class BuyTestSeriesFragment extends BaseFragment {
    public static int INIT;
    public SolutionAdapter recyclerAdapter;
    public boolean isLoading;
    public List recyclerList;
    public View list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerAdapter = new SolutionAdapter();
        if (recyclerList != null) recyclerAdapter.addItems(prepareItems(recyclerList.subList(0, Math.min(15, recyclerList.size()))));
        return withButton(list = ListEndListener.list(inflater.getContext(), recyclerAdapter, this::loadMore), R.string.viewclicks_share, new ViewClickDispatcher(this, 7));
    }

    /** The adapter's own copy of a slice of the list. */
    public List prepareItems(List items) {
        return new ArrayList<>(items);
    }

    public void loadMore() {
        if (isLoading || recyclerList == null || recyclerAdapter.getItemCount() >= recyclerList.size()) return;
        isLoading = true;
        recyclerAdapter.showLoading();
        list.postDelayed(new ActionRunnable(this, 6), 500);
    }

    // Sharing the series (the one chosen in TestSeriesViewModel): the share button under the list
    public static int FLAGS;
    public TestSeriesModel testSeriesModel;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        testSeriesModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class).getSelectedTestSeries();
    }
}
