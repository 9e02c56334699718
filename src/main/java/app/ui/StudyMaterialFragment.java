/*
 * Loads study materials of one type and shows them in a RecyclerView with pull-to-refresh.
 * onCreateView resolves the views into a FragmentTableBinding. onViewCreated asks the view model
 * for type "5" at start and again on each refresh, passing itself as the StudyMaterialContract.
 * The contract callbacks then display the result: showStudyMaterials builds a fresh adapter each
 * time, and showEmptyState swaps the list for a no-data message.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import adapters.StudyMaterialAdapter;
import ui.binding.FragmentTableBinding;
import app.util.AppUtils;
import listener.StudyMaterialContract;

import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

public class StudyMaterialFragment extends BaseFragment implements StudyMaterialContract {

    public FragmentTableBinding binding;

    public StudyMaterialViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_table, null, false);
        // Resolve every required view; the first missing one is reported by its id
        int id = R.id.eBook_rcv;
        missingId:
        {
            RecyclerView eBookRcv = ViewBindings.findChildViewById(view, id);
            if (eBookRcv == null) break missingId;
            id = R.id.ebookNoData;
            TextView ebookNoData = ViewBindings.findChildViewById(view, id);
            if (ebookNoData == null) break missingId;
            id = R.id.ebookNoInternet;
            TextView ebookNoInternet = ViewBindings.findChildViewById(view, id);
            if (ebookNoInternet == null) break missingId;
            id = R.id.ebookRefresh;
            SwipeRefreshLayout ebookRefresh = ViewBindings.findChildViewById(view, id);
            if (ebookRefresh == null) break missingId;
            id = R.id.no_corse_image;
            ImageView noCourseImage = ViewBindings.findChildViewById(view, id);
            if (noCourseImage == null) break missingId;
            id = R.id.no_item;
            TextView noItem = ViewBindings.findChildViewById(view, id);
            if (noItem == null) break missingId;
            id = R.id.no_item_layout;
            LinearLayout noItemLayout = ViewBindings.findChildViewById(view, id);
            if (noItemLayout == null) break missingId;

            // The root must be a ConstraintLayout, or this cast fails.
            binding = new FragmentTableBinding((ConstraintLayout) view, eBookRcv, ebookNoData, ebookNoInternet,
                    ebookRefresh, noCourseImage, noItem, noItemLayout, 12);
            return binding.getRoot();
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // The type is sent as the string "5", and the refresh listener below repeats the same
        // request.
        viewModel.getStudyMaterialsByType(String.valueOf(5), this);
        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(() -> viewModel.getStudyMaterialsByType(String.valueOf(5), this));
    }

    /**
     * Shows the no_data_available text and hides both the list and the no-internet message. It
     * leaves the refresh indicator and the no-item layout as they were.
     */
    @Override
    public final void showEmptyState() {
        ((TextView) binding.noDataView).setText(AppUtils.getString(R.string.no_data_available));
        ((TextView) binding.noDataView).setVisibility(View.VISIBLE);
        ((TextView) binding.noInternetView).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
    }

    @Override
    public final void showStudyMaterials(List<StudyModel> studyMaterials) {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        // A new adapter over the given list replaces the old one on every result, including each
        // refresh, so the list is rebuilt rather than updated in place.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new StudyMaterialAdapter(getActivity(), studyMaterials, false, null);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ((TextView) binding.noDataView).setVisibility(View.GONE);
        ((TextView) binding.noInternetView).setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        // An empty result still takes this path rather than showEmptyState. Here the list stays
        // visible (with no rows) and the no-item layout is shown on top of it; a result with items
        // hides it again.
        if (studyMaterials.isEmpty()) {
            ((LinearLayout) binding.noItemLayout).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) binding.noItemLayout).setVisibility(View.GONE);
        }
    }
}
