/*
 * Lists test series from the test series view model, filtered by the search text. The first fetch,
 * every change to the text and each scroll to the end call fetchAllTestSeries with an offset and
 * the query, and the results come back through onRecords. The inner ScrollListener's loaded count
 * is the shared state: zero means the results replace the list, and any other value means they are
 * added to it. A tap on the clear icon goes to ClickDispatcher kind 27, and a pull goes to
 * CallbackDispatcher kind 17.
 */
package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import app.callback.CallbackDispatcher;
import app.callback.RecordsListener;
import app.callback.RefreshList;
import app.ui.clicks.BaseRecyclerAdapter;
import app.util.AppUtils;

/**
 * Searches the test series: the list follows the search text (cleared with its icon); scrolling to the end loads
 * the next page; a pull reloads the first page with no search.
 */
public class SearchFragment extends BaseFragment implements RecordsListener<TestSeriesModel> {
    public String searchQuery = "";
    public Binding binding;
    public TestSeriesViewModel testSeriesViewModel;
    public final BaseRecyclerAdapter<TestSeriesModel> adapter = new BaseRecyclerAdapter<>();
    public final ScrollListener scrollListener = new ScrollListener();
    public RefreshList list;

    /** The search bar's views. */
    public static final class Binding {
        public EditText searchInput;
        public ImageView clearIcon;
    }

    /** Loads the next page once the list is scrolled to its end; reset forgets the pages loaded. */
    public final class ScrollListener extends RecyclerView.OnScrollListener {
        /**
         * The item count when the last next-page fetch was made, which is also the offset that was
         * sent for that page.
         */
        public int loaded;

        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            // Fetches only on a downward scroll that has hit the bottom, and only if the adapter
            // has grown since the last fetch, so repeated events at the end do not ask for the
            // same page twice; for example, with 20 items the offset 20 is sent once.
            if (dy > 0 && !view.canScrollVertically(1) && loaded < adapter.getItemCount()) {
                loaded = adapter.getItemCount();
                testSeriesViewModel.fetchAllTestSeries(SearchFragment.this, loaded, searchQuery);
            }
        }

        public void reset() {
            loaded = 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search, container, false);
        binding = new Binding();
        binding.searchInput = view.findViewById(R.id.search_input);
        binding.clearIcon = view.findViewById(R.id.clear_icon);
        // The search input is hidden unless AppUtils enables the search bar, but the list still
        // loads with the empty query.
        view.findViewById(R.id.search_input).setVisibility(AppUtils.isSearchBarEnabled() ? View.VISIBLE : View.GONE);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        list = new RefreshList(requireContext(), adapter, new CallbackDispatcher(this, 17));
        list.recyclerView.addOnScrollListener(scrollListener);
        ((FrameLayout) view.findViewById(R.id.search_results)).addView(list.refreshLayout);
        binding.clearIcon.setOnClickListener(new app.listener.ClickDispatcher(this, 27));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Skips events where the text is unchanged, so the same query is not fetched
                // again.
                if (s.toString().equals(searchQuery)) return;
                searchQuery = s.toString();
                binding.clearIcon.setVisibility(searchQuery.isEmpty() ? View.GONE : View.VISIBLE);
                // Resetting loaded before the fetch makes onRecords replace the list with the new
                // query's first page.
                scrollListener.reset();
                testSeriesViewModel.fetchAllTestSeries(SearchFragment.this, 0, searchQuery);
            }
        });
        testSeriesViewModel.fetchAllTestSeries(this, 0, searchQuery);
        return view;
    }

    /** A first page replaces the list; a next page adds to it. */
    @Override
    public void onRecords(List<TestSeriesModel> series) {
        // Because loaded is set before a next-page fetch, that page is appended, while a
        // first-page result replaces the adapter's items through list.show.
        if (scrollListener.loaded == 0) list.show(adapter, series);
        else adapter.addItems(series);
        list.refreshLayout.setRefreshing(false);
    }
}
