/*
 * Reads a category id and a feed type from the arguments, wraps a FeedAdapter in a pull-to-refresh
 * list, and asks the FeedViewModel for the first page of that feed. The view model answers through
 * the FeedListener methods: onFeedLoaded hands the posts to the adapter, and onLoadEmpty only ends
 * the spinner.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.FeedDataModel;
import com.appx.core.viewmodel.FeedViewModel;

import java.util.List;

import adapters.FeedAdapter;
import app.callback.CallbackDispatcher;
import app.callback.RefreshList;
import app.listeners.FeedListener;
import app.ui.BaseFragment;
import app.util.AppUtils;

/** The feed's posts of a category (arguments "categoryId", "feedType"; every category without one); a pull reloads them. */
public class FeedFragment extends BaseFragment implements FeedListener {
    public String categoryId, feedType;
    public FeedViewModel feedViewModel;
    public final FeedAdapter feedAdapter = new FeedAdapter(this);
    public RefreshList list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        categoryId = args.getString("categoryId");
        feedType = args.getString("feedType");
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        list = new RefreshList(requireContext(), feedAdapter, new CallbackDispatcher(this, 26));
        // A null or empty category is sent as "-1" with the flag set to true, while a category
        // such as "12" is sent as it is with false; the page always starts at 0.
        feedViewModel.getFeed(AppUtils.isNullOrEmpty(categoryId) ? "-1" : categoryId, this, AppUtils.isNullOrEmpty(categoryId), 0, feedType);
        return list.refreshLayout;
    }

    @Override
    public void onFeedLoaded(List<FeedDataModel> feed) {
        feedAdapter.addItems(feed);
        // The spinner is stopped on both outcomes, loaded and empty, so neither one leaves it
        // turning.
        list.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFeedItemClicked(FeedDataModel feed) {
    }

    @Override
    public void onLoadEmpty() {
        list.refreshLayout.setRefreshing(false);
    }
}
