/*
 * Lists daily articles in a pull-to-refresh RecyclerView and opens the one the user taps.
 * onViewCreated finds the views and calls loadDaily. loadDaily checks for an active network,
 * fetches the list from the API and keeps only the items whose type parses to 1. A LoadListener
 * built with code 17 is set as the swipe listener. After each outcome exactly one of three views
 * is left visible: the list, the no-data text or the no-internet text. The adapter calls back into
 * openItem, which picks a PDF viewer or a web view from the link.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.clicks.DailyArticleAdapter;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.CaModel;
import com.appx.core.model.CaResponse;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;

import common.Messages;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppUtils;

public class DailyFragment extends BaseFragment implements DailyArticleAdapter.Listener {
    public FragmentActivity activity;
    public DailyArticleAdapter adapter;
    public ArrayList<CaModel> items;
    public TextView noDataView;
    public TextView noInternetView;
    public RecyclerView recyclerView;
    public Resources resources;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Same object as this. It lets the anonymous Callback set the fragment as the adapter's
     * listener, since a plain this inside the callback would mean the Callback.
     */
    public DailyFragment self;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // activity and resources are read once here. loadDaily and its callbacks use these fields,
        // so onViewCreated must run before any load.
        this.activity = getActivity();
        this.self = this;
        this.resources = activity.getResources();
        recyclerView = view.findViewById(R.id.daily_rcv);
        // Tells the RecyclerView that adapter changes don't alter its own size, so it need not
        // re-measure itself when items change.
        recyclerView.setHasFixedSize(true);

        noInternetView = view.findViewById(R.id.dailyNoInternet);
        noDataView = view.findViewById(R.id.dailyNoData);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout = view.findViewById(R.id.dailyRefresh);

        // The first load starts as soon as the views exist, before the swipe listener is attached.
        loadDaily();

        refreshLayout.setOnRefreshListener(new LoadListener(this, 17));
    }

    /**
     * Called by DailyArticleAdapter when an item is tapped. The suffix test is case-sensitive. A
     * link ending in ".pdf" opens in PdfViewerActivity with its title and a save flag. Any other
     * link, including one ending in ".PDF", opens in WebViewActivity with goBack set to true.
     */
    @Override
    public void openItem(CaModel item) {
        final Intent intent;
        if (item.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("url", item.getPdfLink());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", item.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }

    /**
     * Runs one fetch of the daily list and sets the view state from its outcome. A non-null active
     * network counts as online.
     */
    public void loadDaily(){
        ConnectivityManager cm = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        if (isConnected) {
            refreshLayout.setRefreshing(true);
            noDataView.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);

            // A fresh list on each call, so items from an earlier load never carry over into this
            // one. resetState is called before the request goes out.
            items = new ArrayList<>();
            resetState();
            Call<CaResponse> call = ApiClient.getInstance().getApi().getCaList("-1");
            call.enqueue(new Callback<CaResponse>() {
                @Override
                public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful response whose data is null is shown as no data, the same
                        // as a list with no type-1 items.
                        if (response.body().getData() != null) {
                            for (CaModel f : response.body().getData()) {
                                // Each item's type is a string parsed to an int, and only type 1
                                // is kept. For example, types "1", "2", "1" keep the first and
                                // third items. A non-numeric type makes parseInt throw
                                // NumberFormatException out of onResponse.
                                if (Integer.parseInt(f.getType()) == 1) {
                                    items.add(f);
                                }
                            }
                            if (AppUtils.isEmpty(items)) {
                                showNoData(DailyFragment.this);
                            } else {
                                // Each successful load builds a new adapter over the filtered list
                                // and replaces the earlier one. The listener assigned below is
                                // what routes taps to openItem.
                                adapter = new DailyArticleAdapter(activity, items, "Daily", getActivity());
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                                noDataView.setVisibility(View.GONE);
                                noInternetView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                adapter.listener = self;
                            }
                        } else {
                            showNoData(DailyFragment.this);
                        }
                    } else if (401 == response.code()) {
                        Messages.show(activity, R.string.session_timeout, activity, 0);
                        logout();
                    } else {
                        noDataView.setText(resources.getString(R.string.no_response_from_server));
                        noDataView.setVisibility(View.VISIBLE);
                        noInternetView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // Every branch above falls through to here, so the spinner stops once a
                    // response has been handled.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<CaResponse> call, Throwable t) {
                    // No response object exists on failure, so this path uses its own
                    // server-not-responding text, apart from the no-response text used for non-401
                    // errors.
                    refreshLayout.setRefreshing(false);
                    noDataView.setText(resources.getString(R.string.server_not_responding));
                    noDataView.setVisibility(View.VISIBLE);
                    noInternetView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });

        } else {
            // Without an active network no request is made, and only the no-internet text is
            // shown.
            refreshLayout.setRefreshing(false);
            noInternetView.setText(resources.getString(R.string.no_internet_));
            noDataView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so the anonymous Callback calls it with DailyFragment.this. It shows the no-data
     * text and hides the other two views.
     */
    public static void showNoData(DailyFragment fragment) {
        fragment.noDataView.setText(fragment.resources.getString(R.string.no_data_available));
        fragment.noDataView.setVisibility(View.VISIBLE);
        fragment.noInternetView.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
