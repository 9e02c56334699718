/*
 * Loads a list of study materials from the server into a recycler list, and a swipe-to-refresh
 * gesture repeats the load. When the view is created, view lookups fill the shared fields. Then
 * loadMaterials runs once, and it runs again on each refresh. Each load checks the network, shows
 * a waiting message and sends an asynchronous request. The request's callback decides which is
 * visible: the list, the message text, the no-internet text or the empty-list layout.
 * onViewCreated must run before loadMaterials, since every load uses the views it looks up.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.clicks.StudyListAdapter;
import app.util.AppUtils;
import network.ApiClient;

import com.appx.core.model.MaterialResponse;
import com.appx.core.model.StudyModel;
import com.qjdpzu.vfgxpt.R;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentAffairsPdfFragment extends BaseFragment {

    /**
     * These view fields are null until onViewCreated fills them, and loadMaterials uses them
     * without null checks.
     */
    public RecyclerView ebookRecycler;
    public SwipeRefreshLayout refreshLayout;
    public TextView noDataText, noInternetText;
    public LinearLayout noItemLayout;
    /**
     * A successful load builds a new adapter over the new list and does not update the old adapter
     * in place.
     */
    public StudyListAdapter studyAdapter;
    public List<StudyModel> studyList;

    public CurrentAffairsPdfFragment() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_current_affairs_pdf, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ebookRecycler = view.findViewById(R.id.eBook_rcv);
        // Fixed size tells the RecyclerView that changes to its content do not change its own
        // dimensions.
        ebookRecycler.setHasFixedSize(true);

        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);

        ebookRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        noItemLayout.setVisibility(View.GONE);

        // The first load runs as soon as the views are ready, and a pull gesture later reuses the
        // same method.
        loadMaterials();

        refreshLayout.setOnRefreshListener(() -> loadMaterials());
    }

    public final void loadMaterials() {
        // Hidden again on each load; only this load's empty list shows it.
        noItemLayout.setVisibility(View.GONE);
        // Without a network, no request is sent, and the else branch shows the no-internet text
        // instead.
        if (AppUtils.isNetworkAvailable(getContext())) {
            // The spinner is started in code so that the first load, which no pull gesture
            // started, also shows it.
            refreshLayout.setRefreshing(true);
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            ebookRecycler.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);

            // The request parameters go to the service's getMaterials call as a map of strings.
            HashMap<String, String> params = new HashMap<>();
            params.put("start", "-1");
            params.put("type", "10");

            getContext();
            // enqueue sends the call in the background, and Retrofit delivers onResponse or
            // onFailure on the main thread, where the views can be changed.
            ApiClient.getInstance().getService().getMaterials(params)
                            .enqueue(new Callback<MaterialResponse>() {
                                @Override
                                public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                                    // isSuccessful is true only for HTTP codes 200 to 299, so
                                    // other codes go to the error branch below.
                                    if(response.isSuccessful()) {
                                        // Any data list that is not null takes this branch, even
                                        // an empty one; null data shows the no-data message.
                                        if (response.body().getData() != null) {
                                            studyList = response.body().getData();
                                            studyAdapter = new StudyListAdapter(getActivity(), studyList, false, null);
                                            ebookRecycler.setAdapter(studyAdapter);
                                            studyAdapter.notifyDataSetChanged();
                                            noDataText.setVisibility(View.GONE);
                                            noInternetText.setVisibility(View.GONE);
                                            ebookRecycler.setVisibility(View.VISIBLE);
                                            // An empty list still installs the adapter and shows
                                            // the recycler, and the no-item layout is what tells
                                            // the user.
                                            if(studyList.isEmpty()) {
                                                noItemLayout.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            // The view's resources, which stay when the fragment has gone.
                                            noDataText.setText(noDataText.getResources().getString(R.string.no_data_available));
                                            noDataText.setVisibility(View.VISIBLE);
                                            noInternetText.setVisibility(View.GONE);
                                            ebookRecycler.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // A 401 reply goes to handleUnauthorized and leaves the
                                        // message views as they were; other error codes show the
                                        // no-response message.
                                        if(HttpURLConnection.HTTP_UNAUTHORIZED == response.code()) {
                                            handleUnauthorized();
                                        } else {
                                            noDataText.setText(noDataText.getResources().getString(R.string.no_response_from_server));
                                            noDataText.setVisibility(View.VISIBLE);
                                            noInternetText.setVisibility(View.GONE);
                                            ebookRecycler.setVisibility(View.GONE);
                                        }
                                    }
                                    // This runs after every branch of onResponse, so the spinner
                                    // stops whether data, an error message or the unauthorized
                                    // path was taken.
                                    refreshLayout.setRefreshing(false);
                                }

                                @Override
                                public void onFailure(Call<MaterialResponse> call, Throwable t) {
                                    // onFailure handles requests that got no usable HTTP reply,
                                    // such as a connection error or a body that could not be
                                    // converted.
                                    refreshLayout.setRefreshing(false);
                                    // getContext returns null once the fragment is detached, and
                                    // in that case the check skips the view updates.
                                    if(noDataText != null && getContext() != null) {
                                        noDataText.setText(getContext().getResources().getString(R.string.server_not_responding));
                                        noDataText.setVisibility(View.VISIBLE);
                                        noInternetText.setVisibility(View.GONE);
                                        ebookRecycler.setVisibility(View.GONE);
                                    }
                                }
                            });
        } else {
            // Stops a spinner that a pull gesture may have started, even though no request is
            // sent.
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            ebookRecycler.setVisibility(View.GONE);
        }
    }
}
