package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qjdpzu.vfgxpt.R;

/** The test series chosen in TestSeriesViewModel, to buy: its share button tells others of it. */
public class BuyTestSeriesFragment extends BaseFragment {
    public static int FLAGS;
    public TestSeriesModel testSeriesModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        testSeriesModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class).getSelectedTestSeries();
        Button share = new Button(requireContext());
        share.setText(R.string.viewclicks_share);
        share.setOnClickListener(new ViewClickDispatcher(this, 7));
        return share;
    }
}
