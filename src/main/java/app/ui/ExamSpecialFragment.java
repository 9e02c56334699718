/*
 * Shows a paged list of exam-special videos. onCreateView binds the layout, onViewCreated wires an
 * ExamAdapter to the recycler and requests page 0, and loadPage fetches a page through the API
 * client and appends its items to the adapter. The adapter reports requests for more items through
 * the attached LoadListener and item taps through onItemClick, which opens the video player. Empty
 * results switch to the no-data layout through showNoData.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.ExamSpecialModel;
import com.qjdpzu.vfgxpt.R;
import app.util.AppUtils;
import app.ui.clicks.ExamAdapter;
import app.ui.clicks.ExamSelectionListener;
import ui.binding.LiveFragmentBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.ViewFinder;
import logging.Logger;
import network.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class ExamSpecialFragment extends BaseFragment implements ExamSelectionListener{

    public List<ExamSpecialModel> specialItems = new ArrayList<>();
    /**
     * Static, so its contents are shared by every instance of this fragment. loadPage refills it
     * with each page's items before copying them into the adapter.
     */
    public static ArrayList sharedItems = new ArrayList();
    public int page = 0, totalCount = 0;
    public LiveFragmentBinding binding;
    public ExamAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before loadPage runs, because the response callback writes into
        // adapter.items.
        adapter = new ExamAdapter(binding.liveRecyclerView);
        binding.liveRecyclerView.setAdapter(adapter);

        // The listeners are attached after the request is enqueued. This still works because the
        // Retrofit callback is delivered later on the main thread, after onViewCreated has
        // finished.
        loadPage(page);
        adapter.loadMoreListener = new LoadListener(this, 16);
        adapter.itemListener = this;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_live, null, false);

        // id tracks the view currently being looked up, so the exception names the first one
        // missing. For example, if progress_bar is absent, the message carries its resource name.
        int id = R.id.no_data_image;
        ImageView noDataImage = ViewFinder.findChildViewById(root, R.id.no_data_image);
        if (noDataImage != null) {
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = ViewFinder.findChildViewById(root, R.id.no_data_layout);
            if (noDataLayout != null) {
                id = R.id.no_data_text;
                TextView noDataText = ViewFinder.findChildViewById(root, R.id.no_data_text);
                if (noDataText != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = ViewFinder.findChildViewById(root, R.id.progress_bar);
                    if (progressBar != null) {
                        id = R.id.rv_live;
                        RecyclerView liveRecyclerView = ViewFinder.findChildViewById(root, R.id.rv_live);
                        if (liveRecyclerView != null) {
                            FrameLayout rootLayout = (FrameLayout) root;
                            binding = new LiveFragmentBinding(rootLayout, noDataImage, noDataLayout, noDataText, progressBar, liveRecyclerView);
                            return rootLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(root.getResources().getResourceName(id)));
    }

    /**
     * The page number is sent as a string. The progress bar stays visible until one of the two
     * callbacks hides it.
     */
    public final void loadPage(int page) {
        binding.progressBar.setVisibility(View.VISIBLE);


        onRequestStarted();

        ApiClient.getInstance().getApi().getExamSpecial(String.valueOf(page))
                .enqueue(new Callback<EPSpecialResponse>() {
                    @Override
                    public void onResponse(Call<EPSpecialResponse> call, Response<EPSpecialResponse> response) {
                        binding.progressBar.setVisibility(View.GONE);
                        if (response.body() != null) {
                            if(response.body().getStatus() == 200) {
                                // The total arrives as a string and is parsed here; a non-numeric
                                // value throws NumberFormatException inside the callback.
                                totalCount = Integer.parseInt(response.body().getTotal());
                                specialItems = response.body().getData();
                                if (specialItems.size() > 0) {
                                    sharedItems.clear();
                                    sharedItems.addAll(specialItems);
                                    showNoData(sharedItems.size() > 0 ? false : true);
                                    // The recycled pool is cleared and the new items are appended
                                    // to adapter.items, so successive pages add to the earlier
                                    // ones rather than replacing them.
                                    binding.liveRecyclerView.getRecycledViewPool().clear();
                                    ((ExamAdapter) adapter).items.addAll(sharedItems);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    showNoData(true);
                                }
                                // isLoading is reset only on a 200 status; the other branches
                                // leave it unchanged.
                                adapter.isLoading = false;
                            } else {
                                Toast.makeText(requireContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(requireContext(), response.message(), Toast.LENGTH_SHORT).show();
                        }
                        // This check runs after the body handling, whatever happened there. A 401
                        // with no body therefore shows the HTTP message toast, then the
                        // session-timeout toast, and then calls onSessionExpired.
                        if (401 == response.code()) {
                            Toast.makeText(context, AppUtils.getResString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                            onSessionExpired();
                        }
                    }
                    @Override
                    public void onFailure(Call<EPSpecialResponse> call, Throwable t) {
                        binding.progressBar.setVisibility(View.GONE);
                        // requireContext throws when the fragment is detached, so the toast
                        // appears only while an activity is present. The failure is logged either
                        // way.
                        if (getActivity() != null)
                            Toast.makeText(requireContext(), getActivity().getResources().getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                        Logger.d(t, "onFailure: ");
                    }
                });
    }

    /**
     * Only the empty-view layout is toggled; the recycler's own visibility is left as it is.
     */
    public final void showNoData(boolean show) {
        if (show) {
            ((TextView) binding.noDataText).setText("No Videos");
            ((RelativeLayout) binding.emptyView).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) binding.emptyView).setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(ExamSpecialModel obj) {
        // The item id must parse as an integer, or NumberFormatException is thrown before the
        // player opens.
        trackEvent("Viewed",Integer.parseInt(obj.getId()), 6);

        // The player receives the link and title, plus flags marking this as a current-affair
        // launch that did not come from a notification.
        Intent intent = new Intent(requireActivity(), YoutubePlayer2Activity.class);
        intent.putExtra("url", obj.getLink());
        intent.putExtra("title", obj.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);

        startActivity(intent);
    }
}
