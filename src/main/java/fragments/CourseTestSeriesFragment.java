/*
 * Reads a course id and a course type from the arguments, builds a pull-to-refresh list, and asks
 * the TestSeriesViewModel for that course's series, which it delivers back to onRecords. A tap on
 * a row records the series in the view model and then starts TestSeriesActivity.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.callback.CallbackDispatcher;
import app.callback.RecordsListener;
import app.callback.RefreshList;
import app.ui.BaseFragment;
import app.ui.clicks.BaseRecyclerAdapter;

/** The test series of a course (arguments "courseId", "courseType"); a pull reloads them. */
public class CourseTestSeriesFragment extends BaseFragment implements RecordsListener<TestSeriesModel> {
    public String courseId, courseType;
    public TestSeriesViewModel viewModel;
    /** A series opens in its test screens (TestSeriesActivity), chosen first. */
    public final BaseRecyclerAdapter<TestSeriesModel> adapter = new BaseRecyclerAdapter<TestSeriesModel>() {
        @Override
        protected void onItemClick(View view, TestSeriesModel series) {
            // viewModel is assigned only in onCreateView, and rows exist only after that, so it is
            // set by the time a tap arrives.
            viewModel.setSelectedTestSeries(series);
            startActivity(new Intent(requireContext(), TestSeriesActivity.class));
        }
    };
    public RefreshList list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments an empty Bundle stands in, so courseId and courseType become null
        // instead of the calls throwing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        courseId = args.getString("courseId");
        courseType = args.getString("courseType");
        list = new RefreshList(requireContext(), adapter, new CallbackDispatcher(this, 22));
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        viewModel.fetchTestSeriesByCourseID(this, courseId, courseType);
        return list.refreshLayout;
    }

    @Override
    public void onRecords(List<TestSeriesModel> series) {
        // Every delivery, whether the first load or a reload, hands the whole set of series to the
        // list's show.
        list.show(adapter, series);
    }
}
