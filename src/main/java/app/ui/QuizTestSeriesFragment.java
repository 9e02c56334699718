/*
 * Lists quiz test series and hosts the payment sheet for buying one. onCreateView binds the layout
 * by hand. onViewCreated then creates the view model, CourseHelper and adapter, starts the fetch
 * with this fragment as listener, and wires swipe-to-refresh. Results arrive through
 * setQuizTestSeries or showNoNetwork, which switch between the list, the no-data view and the
 * no-network view and stop the refresh spinner. openPaymentDialog stores the sheet binding that
 * onDiscountApplied later reuses, so a discount must follow an opened dialog.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.BaseActivity;
import app.adapter.QuizTestSeriesAdapter;
import app.databinding.FragmentQuizTestSeriesLayoutBinding;
import app.databinding.PaymentBottomSheetBinding;
import app.helper.CourseHelper;
import app.topics.PaymentSheetHelper;
import app.layout.NoDataLayoutBinding;
import app.listener.PaymentListener;
import app.listener.PaymentSuccessListener;
import app.listener.QuizTestSeriesHost;
import app.listener.TestSeriesListener;
import app.util.AppUtils;
import app.view.ViewLookup;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

public class QuizTestSeriesFragment extends BaseFragment implements TestSeriesListener, QuizTestSeriesAdapter.Listener, PaymentSuccessListener, PaymentListener {
    public FragmentQuizTestSeriesLayoutBinding binding;
    public CourseHelper courseHelper;
    public PaymentBottomSheetBinding paymentSheet;
    /**
     * Set only by the one-argument constructor; a value AppUtils.isBlank judges blank shows "Free
     * Weekly Tests" as the heading instead.
     */
    public String title;
    public TestSeriesViewModel viewModel;
    public static final int DEFAULT_VALUE;
    public QuizTestSeriesAdapter adapter;

    static {
        DEFAULT_VALUE = 0;
    }

    public QuizTestSeriesFragment() {
    }

    public QuizTestSeriesFragment(String str) {
        this.title = str;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.title.setText(AppUtils.isBlank(this.title) ? "Free Weekly Tests" : this.title);
        this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The casts require requireActivity() to return a BaseActivity and getActivity() a QuizTestSeriesHost, or they
        // throw.
        this.courseHelper = new CourseHelper((BaseActivity) requireActivity(), this);
        this.adapter = new QuizTestSeriesAdapter(this, this, (QuizTestSeriesHost) getActivity(), this);
        // The 1 is LinearLayoutManager's vertical orientation, and false keeps items in normal,
        // non-reversed order.
        this.binding.quizTestSeriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.binding.quizTestSeriesRecycler.setAdapter(this.adapter);
        // setQuizTestSeries writes into this.adapter, so the adapter must exist before this fetch
        // can report back.
        this.viewModel.fetchQuizTestSeries(this);
        this.binding.quizTestSeriesRefresher.setOnRefreshListener(new SwipeRefreshHandler(this, 9));
    }

    @Override
    public final void closeDialog() {
        dismissDialog();
    }

    @Override
    public final void showMessage(String str) {
        // Both message callbacks drop the text when the context field is null instead of failing.
        if (this.context != null) {
            Toast.makeText(this.context, str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showError(String str) {
        if (this.context != null) {
            Toast.makeText(this.context, str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void resetMyTestSeries() {
        // Only clears the my-test-series flag on the view model; the list on screen is not redrawn
        // here.
        this.viewModel.setMyTestSeries(false);
    }

    @Override
    public final void onTestSeriesClicked(TestSeriesModel testSeriesModel) {
    }

    @Override
    public final void showNoNetwork() {
        // The spinner is stopped here and in both branches of setQuizTestSeries, so a
        // pull-to-refresh does not keep spinning once one of these callbacks runs.
        this.binding.quizTestSeriesRefresher.setRefreshing(false);
        this.binding.quizTestSeriesRecycler.setVisibility(View.GONE);
        this.binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void selectQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        // Solutions are un-hidden before the selection is stored, so each newly chosen series
        // starts with hide-solution off.
        this.viewModel.setHideSolution(false);
        this.viewModel.setSelectedQuizTestSeries(quizTestSeriesDataModel);
    }

    @Override
    public final void onPaymentSuccess() {
        handlePaymentSuccess();
    }

    @Override
    public final void onDiscountApplied(DiscountModel discountModel) {
        // The open sheet dialog is dismissed before the discount is applied to paymentSheet, the
        // binding kept from openPaymentDialog.
        dismissDialog();
        applyDiscount(this.paymentSheet, discountModel);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent and attachToRoot false, so the root gets no layout params
        // from the container.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_quiz_test_series_layout, (ViewGroup) null, false);
        // i always holds the ID being looked up, so the exception below names the first missing
        // view. For example, if no_data exists but no_network_layout does not, the message names
        // no_network_layout.
        int i = R.id.no_data;
        View noDataView = ViewLookup.findChildViewById(viewInflate, R.id.no_data);
        if (noDataView != null) {
            NoDataLayoutBinding noDataBinding = NoDataLayoutBinding.bind(noDataView);
            i = R.id.no_network_layout;
            LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(viewInflate, R.id.no_network_layout);
            if (linearLayout != null) {
                i = R.id.quizTestSeriesRecycler;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(viewInflate, R.id.quizTestSeriesRecycler);
                if (recyclerView != null) {
                    i = R.id.quizTestSeriesRefresher;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewLookup.findChildViewById(viewInflate, R.id.quizTestSeriesRefresher);
                    if (swipeRefreshLayout != null) {
                        i = com.razorpay.R.id.title;
                        TextView textView = (TextView) ViewLookup.findChildViewById(viewInflate, com.razorpay.R.id.title);
                        if (textView != null) {
                            this.binding = new FragmentQuizTestSeriesLayoutBinding((RelativeLayout) viewInflate, noDataBinding, linearLayout, recyclerView, swipeRefreshLayout, textView);
                            return this.binding.getRoot();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void setTestSeries(List<TestSeriesModel> list) {
    }

    @Override
    public final void setQuizTestSeries(List<QuizTestSeriesDataModel> list) {
        // An empty list, as AppUtils.isEmpty judges it, shows the no-data view with "No Quiz
        // Series" and hides both the list and the no-network view.
        if (AppUtils.isEmpty(list)) {
            this.binding.noData.getRoot().setVisibility(View.VISIBLE);
            this.binding.noNetworkLayout.setVisibility(View.GONE);
            this.binding.quizTestSeriesRecycler.setVisibility(View.GONE);
            this.binding.quizTestSeriesRefresher.setRefreshing(false);
            ((TextView) this.binding.noData.message).setText("No Quiz Series");
            return;
        }
        this.binding.noData.getRoot().setVisibility(View.GONE);
        this.binding.quizTestSeriesRecycler.setVisibility(View.VISIBLE);
        this.binding.noNetworkLayout.setVisibility(View.GONE);
        this.binding.quizTestSeriesRefresher.setRefreshing(false);
        ArrayList arrayList = new ArrayList();
        for (QuizTestSeriesDataModel quizTestSeriesDataModel : list) {
            // Only entries whose total test count parses to zero or more are kept: "3" and "0"
            // pass and "-1" is dropped. Text that is not an integer makes parseInt throw
            // NumberFormatException.
            if (Integer.parseInt(quizTestSeriesDataModel.getTotaltesttitle()) >= 0) {
                arrayList.add(quizTestSeriesDataModel);
            }
        }
        QuizTestSeriesAdapter quizTestSeriesAdapter = this.adapter;
        // The adapter's list is replaced by the filtered one rather than appended to, so each
        // reply replaces what was shown before.
        quizTestSeriesAdapter.quizTestSeriesList = arrayList;
        quizTestSeriesAdapter.refreshList();
    }

    public final void openPaymentDialog(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        // Maps the series' id, title, logo and price fields into a TestSeries payment model. The
        // price plan ID comes from the COURSE_SELECTED_PRICE_PLAN_ID preference, falling back to
        // an empty string when that key is missing.
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(quizTestSeriesDataModel.getId(), PurchaseType.TestSeries, quizTestSeriesDataModel.getTitle(), quizTestSeriesDataModel.getLogo(), quizTestSeriesDataModel.getOfferPrice(), quizTestSeriesDataModel.getPriceWithoutGst(), quizTestSeriesDataModel.getPrice(), quizTestSeriesDataModel.getPriceKicker(), 0, 0, "", null, "", null, false, null, null, sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "");
        // A new sheet binding is inflated on every call and kept in paymentSheet, replacing any
        // earlier one.
        this.paymentSheet = PaymentBottomSheetBinding.inflate(getLayoutInflater());
        new PaymentSheetHelper(this.context, this.courseHelper).showPaymentDialog(this.paymentSheet, dialogPaymentModel, this.bottomSheetDialog, this, this, null);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
