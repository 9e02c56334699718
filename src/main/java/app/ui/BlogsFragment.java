/*
 * Shows a list of blog entries loaded through a CurrentAffairsViewModel, and opens a tapped
 * entry's content URL in WebViewActivity. onCreateView builds the MultiLayoutBinding that every
 * later step reads, so it must run before onViewCreated and before any load result arrives.
 * onViewCreated starts the first load and wires pull-to-refresh to the same request, with this
 * fragment as the NewBlogsListener. onNewBlogsLoaded then switches between the list and the
 * no-data view, and the adapter reports taps back through onBlogClicked.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.NewBlogsDataModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;
import com.qjdpzu.vfgxpt.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.ui.clicks.BlogsAdapter;
import listeners.NewBlogsListener;
import ui.binding.MultiLayoutBinding;
import app.util.AppUtils;
import holder.FacultyViewHolder;

public final class BlogsFragment extends BaseFragment implements NewBlogsListener, BlogsAdapter.OnBlogClickListener {
    public static final Companion Companion = new Companion();
    public MultiLayoutBinding binding;
    public CurrentAffairsViewModel viewModel;
    public BlogsAdapter adapter;

    public String title;

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is given this fragment as owner, so the view model is scoped to the
        // fragment, not shared with the activity.
        CurrentAffairsViewModel vm = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        this.viewModel = vm;
        vm.getNewBlogs(this);
        // title is only read here; a null or empty value gives the default header text.
        if (!AppUtils.isEmptyString(title)){
            binding.header.setText(title);
        } else {
            binding.header.setText("Blogs");
        }
        // Each pull repeats the same request, and its result comes back through onNewBlogsLoaded,
        // which also stops the spinner.
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.getNewBlogs(this));
    }

    @Override
    public void onNewBlogsLoaded(@Nullable List<NewBlogsDataModel> blogNewDataList) {
        // The spinner is stopped before the branch, so it ends on both the data path and the empty
        // path.
        binding.refreshLayout.setRefreshing(false);
        // A null list counts as empty, so it shows the No Blogs message instead of the list.
        if (!AppUtils.isEmptyList(blogNewDataList)){
            binding.noData.getRoot().setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            // Every non-empty result builds a fresh adapter and layout manager, so a refresh
            // replaces the shown list rather than diffing against the old one.
            adapter = new BlogsAdapter(this);
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            RecyclerView recyclerView = binding.list;
            recyclerView.setAdapter(adapter);
            adapter.differ.submitList(blogNewDataList);
        }else {
            binding.list.setVisibility(View.GONE);
            binding.noData.getRoot().setVisibility(View.VISIBLE);
            ((TextView) binding.noData.messageText).setText("No Blogs");
        }
    }

    @Override
    public void onBlogClicked(@NotNull NewBlogsDataModel model) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The tapped entry's content URL goes to the web view under the url key, with goBack set
        // to true.
        intent.putExtra("url", model.getContentUrl());
        intent.putExtra("goBack", true);
        this.startActivity(intent);
    }

    @SuppressLint({"InflateParams"})
    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root is not attached here; the returned view is
        // attached by the fragment manager.
        View view = inflater.inflate(R.layout.fragment_new_blog, null, false);
        // Tracks the id of the view being looked up, for the error message below
        int index = R.id.daily_rcv;
        RecyclerView dailyRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.daily_rcv);
        if (dailyRecycler != null) {
            index = R.id.header;
            TextView header = (TextView) ViewBindings.findChildViewById(view, R.id.header);
            if (header != null) {
                index = R.id.no_data;
                View no_data = ViewBindings.findChildViewById(view, R.id.no_data);
                if (no_data != null) {
                    FacultyViewHolder noDataBinding = FacultyViewHolder.bind(no_data);
                    index = R.id.refresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                    if (refreshLayout != null) {
                        // Reached only when all four required views exist; binding is stored
                        // before returning so later callbacks can use it.
                        binding = new MultiLayoutBinding((LinearLayout) view,dailyRecycler,header,noDataBinding,refreshLayout,13);
                        LinearLayout root = binding.asLinearLayout();
                        return root;
                    }
                }
            }
        }
        // Any missing view ends here; index still holds the id of the first lookup that returned
        // null, so a layout lacking the header reports the header id.
        String resourceName = view.getResources().getResourceName(index);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class Companion {
    }
}
