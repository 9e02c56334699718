/*
 * Shows a test series' items in a list that grows page by page, with a share button and then a buy
 * button under it. onCreateView fills the adapter with the first 15 items of recyclerList.
 * Reaching the list's end calls loadMore, which marks a load as running and posts the next step
 * half a second later. The series itself comes from the activity's TestSeriesViewModel in
 * onViewCreated, which runs after the buttons are built, and showPurchaseOptions reads its price
 * from there.
 */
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
    public SolutionAdapter recyclerAdapter;
    public boolean isLoading;
    public List recyclerList;
    public View list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerAdapter = new SolutionAdapter();
        // The first page holds at most 15 items: with 40 items the slice is 0 to 15, with 6 it is
        // all six, and an empty list adds nothing. A null list leaves the adapter empty.
        if (recyclerList != null) recyclerAdapter.addItems(prepareItems(recyclerList.subList(0, Math.min(15, recyclerList.size()))));
        return withBuy(withButton(list = ListEndListener.list(inflater.getContext(), recyclerAdapter, this::loadMore), R.string.share, new ViewClickDispatcher(this, 7)));
    }

    /** The adapter's own copy of a slice of the list. */
    public List prepareItems(List items) {
        return new ArrayList<>(items);
    }

    public void loadMore() {
        // Returns early while a page is loading, when there is no list, or once the adapter holds
        // every item. With 40 items and 15 shown it goes on.
        if (isLoading || recyclerList == null || recyclerAdapter.getItemCount() >= recyclerList.size()) return;
        isLoading = true;
        recyclerAdapter.showLoading();
        list.postDelayed(new ActionRunnable(this, 6), 500);
    }

    // Sharing the series (the one chosen in TestSeriesViewModel): the share button under the list
    public TestSeriesModel testSeriesModel;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        testSeriesModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class).getSelectedTestSeries();
    }

    // Buying the series: the buy button under the share button, the purchase options (its price) and the progress
    public TestSeriesViewModel testSeriesViewModel;
    public Binding binding;

    public static final class Binding {
        public final android.widget.TextView purchaseGroup;
        public final View progressGroup;

        Binding(android.widget.TextView purchaseGroup, View progressGroup) {
            this.purchaseGroup = purchaseGroup;
            this.progressGroup = progressGroup;
        }
    }

    private View withBuy(View content) {
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        android.widget.LinearLayout column = (android.widget.LinearLayout) withButton(content, R.string.buy_now, new app.ui.clicks.ClickDispatcher(this, 27));
        binding = new Binding(new android.widget.TextView(content.getContext()), new android.widget.ProgressBar(content.getContext()));
        binding.purchaseGroup.setVisibility(View.GONE);
        column.addView(binding.purchaseGroup);
        column.addView(binding.progressGroup);
        return column;
    }

    public void showPurchaseOptions() {
        // Needs testSeriesModel, which onViewCreated sets. The text is set, but purchaseGroup
        // stays hidden here, as withBuy left it.
        binding.purchaseGroup.setText(getString(R.string.price, testSeriesModel.getPrice()));
    }
}
