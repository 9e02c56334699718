package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import app.listener.CloseListener;
import app.listener.DiscountListener;
import app.listener.PaymentScreenListener;
import app.topics.PlayBillingHelper;
import ui.binding.PaymentBinding;

/**
 * A test series' screen (the series chosen in TestSeriesViewModel): its list over a "buy now" bar, which opens the
 * payment sheet (the billing server answers unpaid until the payment is made) or, for an offline series, its form.
 */
public class TestSeriesBuyFragment extends BaseFragment implements PaymentScreenListener, DiscountListener, CloseListener {
    public TestSeriesModel testSeriesModel;
    public TestSeriesViewModel testSeriesViewModel;
    public Binding binding;
    public PaymentBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;

    public static final class Binding {
        public final View swipeRefreshLayout, frameLayout, testsLayout;

        Binding(View root) {
            swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
            frameLayout = root.findViewById(R.id.frame_layout);
            testsLayout = root.findViewById(R.id.tests_layout);
        }
    }

    /** The list over the buy bar, whose button runs ViewClickDispatcher's case buyCase. */
    protected View withBuyBar(View list, int buyCase) {
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        testSeriesModel = testSeriesViewModel.getSelectedTestSeries();
        playBillingHelper = new PlayBillingHelper(requireActivity(), this);
        View root = getLayoutInflater().inflate(R.layout.buy_bar, null);
        binding = new Binding(root);
        ((ViewGroup) binding.swipeRefreshLayout).addView(list);
        root.findViewById(R.id.buy_button).setOnClickListener(new ViewClickDispatcher(this, buyCase));
        return root;
    }

    @Override
    public void showCourseDetails(CourseModel model) {
    }

    @Override
    public void showPaymentScreen() {
        paymentsBinding.progressLayout.setVisibility(View.VISIBLE);
        paymentsBinding.contentLayout.setVisibility(View.GONE);
    }

    /** The billing server's word on the payment: the buy bar is back. */
    @Override
    public void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        binding.frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDiscounts(List<FeaturedDiscountDataModel> discounts) {
    }

    @Override
    public void onDiscountSelected(FeaturedDiscountDataModel discount) {
    }

    @Override
    public void onDiscountApplied(DiscountModel discount) {
        applyDiscount(paymentsBinding, discount);
    }

    @Override
    public void close() {
        requireActivity().finish();
    }
}
