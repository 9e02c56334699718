/*
 * Lists the class-study entries of one exam in a three-column grid. onViewCreated reads the exam
 * id argument, creates a FreeCoursesViewModel scoped to this fragment, and asks it for the classes
 * with this fragment as listener. The answer comes back through showClasses or showEmptyState.
 * Pull-to-refresh is handled by the attached RefreshListener.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.qjdpzu.vfgxpt.R;
import app.ui.clicks.ClassStudyAdapter;
import ui.binding.LiveFragmentBinding;
import v3.FreeClassStudyListener;

import java.util.List;

public class FreeClassStudyFragment extends BaseFragment implements FreeClassStudyListener {
    public FreeCoursesViewModel viewModel;
    public String examId;
    public FragmentActivity activity;
    public ClassStudyAdapter adapter;
    public LiveFragmentBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field for the adapter and the resource lookups in the callbacks.
        activity = getActivity();
        // Read under the key examid. The same id is passed to the view model request and to each
        // adapter built in showClasses.
        examId = getArguments().getString("examid");

        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new GridLayoutManager(activity, 3));
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new RefreshListener(this, 10));

        // The loading indicator stays until one of the callbacks calls dismissLoading.
        showLoading();
        viewModel.getYoutubeClassStudy(examId, this);
    }

    /**
     * This callback and onExamListLoaded belong to the listener contract but do nothing on this
     * screen.
     */
    @Override
    public void onFreeClassesLoaded(List<? extends FreeClassModel> data) {}

    @Override
    public void onExamListLoaded(List<? extends YoutubeClassExamListModel> data) {}

    @Override
    public void showClasses(List<? extends YoutubeClassStudyModel> list) {
        // An empty list is handled as the empty state.
        if (list.isEmpty()) {
            showEmptyState();
        } else {
            dismissLoading();
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
            // A new adapter is built for every non-empty result, so it replaces the previous list
            // rather than merging into it.
            adapter = new ClassStudyAdapter(activity, (List<YoutubeClassStudyModel>) list, examId);
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            ((TextView) binding.noDataText).setVisibility(View.GONE);
            ((TextView) binding.emptyView).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyState() {
        // Hides the grid and shows the no-data text. The refresh spinner is stopped here as well,
        // so an empty pull-to-refresh result does not leave it spinning.
        dismissLoading();
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        ((TextView) binding.noDataText).setText(activity.getResources().getString(R.string.no_data_available));
        ((TextView) binding.noDataText).setVisibility(View.VISIBLE);
        ((TextView) binding.emptyView).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LiveFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }
}
