package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

import java.util.List;

import adapters.GridCourseAdapter;
import app.callback.CallbackDispatcher;
import app.callback.RecordsListener;
import app.callback.RefreshList;
import app.topics.BillingUtils;
import app.ui.BaseFragment;
import app.ui.ListEndListener;
import app.ui.clicks.CourseAdapter;
import app.ui.clicks.NewUICourseAdapter;

/**
 * The folder courses of the saved course filter, a page at a time, as rows, new-look rows (setting "new_ui") or a
 * grid (setting "grid_view"); the list's end loads the next page, a pull reloads them from the first page. A tap opens the course: a bought one's contents,
 * another's detail (the new look's explore screen) where it is bought.
 */
public class FolderCoursesFragment extends BaseFragment implements RecordsListener<CourseModel>,
        CourseAdapter.CourseAdapterListener, NewUICourseAdapter.NewUICourseAdapterListener {
    public int currentPage;
    public boolean isGridView, isNewUi;
    public CourseAdapter courseAdapter;
    public NewUICourseAdapter newUICourseAdapter;
    public GridCourseAdapter gridCourseAdapter;
    public FolderCourseViewModel folderCourseViewModel;
    public RefreshList list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isGridView = prefs.getBoolean("grid_view", false);
        isNewUi = BillingUtils.isNewUiEnabled();
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        list = new RefreshList(requireContext(), adapter(), new CallbackDispatcher(this, 28));
        if (isGridView) list.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        list.recyclerView.addOnScrollListener(new ListEndListener(this::loadMore));
        folderCourseViewModel.getFolderCourses(this, currentPage);
        return list.refreshLayout;
    }

    /** The next page, once every page so far came full and none is loading. */
    public void loadMore() {
        if (list.refreshLayout.isRefreshing() || adapter().getItemCount() < (currentPage + 1) * FolderCourseViewModel.PAGE_SIZE) return;
        list.refreshLayout.setRefreshing(true);
        folderCourseViewModel.getFolderCourses(this, ++currentPage);
    }

    /** The adapter of the chosen look. */
    public CourseAdapter adapter() {
        if (isGridView) return gridCourseAdapter != null ? gridCourseAdapter : (gridCourseAdapter = new GridCourseAdapter(this));
        if (isNewUi) return newUICourseAdapter != null ? newUICourseAdapter
                : (newUICourseAdapter = new NewUICourseAdapter(requireActivity(), this, true, folderCourseViewModel::setSelectedCourse));
        return courseAdapter != null ? courseAdapter : (courseAdapter = new CourseAdapter(this, true));
    }

    @Override
    public void onRecords(List<CourseModel> courses) {
        adapter().addItems(courses);
        list.refreshLayout.setRefreshing(false);
    }

    @Override
    public void openFolderCourse(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(requireContext(), FolderCourseTabContentsActivity.class));
    }

    @Override
    public void openCourseTabs(CourseModel course) {
        openFolderCourse(course);
    }

    @Override
    public void openCourseExplore(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(requireContext(), isNewUi ? FolderCourseExploreActivity.class : FolderCourseDetailActivity.class));
    }
}
