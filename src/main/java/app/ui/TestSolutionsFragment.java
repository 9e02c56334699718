/*
 * Inflates the solutions layout, then reads the selected quiz series and shows its title. It
 * starts fetching that series' questions and gives the three buttons SolutionsClickListener cases
 * 0, 1 and 2.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qjdpzu.vfgxpt.R;

/** The selected quiz series: loads its questions; close, all test series and solutions (SolutionsClickListener). */
public class TestSolutionsFragment extends BaseFragment {
    public SharedPreferences preferences;
    public final int fvDetailsContainerTS = R.id.fv_details_container_ts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_solutions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferences = sharedPreferences;
        // Scoped to this fragment, not the activity, so the selection is read from this fragment's
        // own view model.
        TestSeriesViewModel viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The series must be set, since its title and id are read below without a null check.
        QuizTestSeriesDataModel series = viewModel.getSelectedQuizTestSeries();
        ((TextView) view.findViewById(R.id.series_name)).setText(series.getTitle());
        viewModel.fetchQuizQuestions(series.getId());
        view.findViewById(R.id.close_button).setOnClickListener(new SolutionsClickListener(this, 0));
        view.findViewById(R.id.all_series_button).setOnClickListener(new SolutionsClickListener(this, 1));
        view.findViewById(R.id.solutions_button).setOnClickListener(new SolutionsClickListener(this, 2));
    }

    public void close() {
        // Pops the top entry off the parent manager's back stack, returning to the screen shown
        // before.
        getParentFragmentManager().popBackStack();
    }
}
