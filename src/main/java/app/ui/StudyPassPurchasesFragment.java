/*
 * Shows the study-pass teacher purchases in a RecyclerView, with a no-data message when there are
 * none. onCreateView binds the layout into a LayoutBinding. Android runs onViewCreated after it,
 * which creates the view model and adapter, attaches the adapter, and asks the view model for
 * purchased teachers with this fragment as the StudyPassListener. setPurchasedTeachers switches
 * between the list and the no-data view and hands a non-empty list to the adapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StudyPassAdapter;
import ui.binding.LayoutBinding;
import app.lang.Checks;
import app.layout.NoDataLayoutBinding;
import app.listener.StudyPassListener;
import app.util.AppUtils;
import app.view.ViewLookup;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.viewmodel.StudyPassViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

public final class StudyPassPurchasesFragment extends BaseFragment implements StudyPassListener {
    public LayoutBinding binding;
    public StudyPassAdapter adapter;
    public StudyPassViewModel viewModel;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with the activity.
        this.viewModel = new ViewModelProvider(this).get(StudyPassViewModel.class);
        // requireActivity() must return a MainActivity, or the cast throws.
        this.adapter = new StudyPassAdapter((MainActivity) requireActivity(), true);
        LayoutBinding layoutBinding = this.binding;
        // Every binding, adapter and view model read goes through a null check, so running this
        // before onCreateView has set binding ends in Checks.throwUninitialized, which names the
        // field.
        if (layoutBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) layoutBinding.listView).setLayoutManager(new LinearLayoutManager(requireContext()));
        LayoutBinding layoutBinding2 = this.binding;
        if (layoutBinding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) layoutBinding2.listView;
        StudyPassAdapter studyPassAdapter = this.adapter;
        if (studyPassAdapter == null) {
            Checks.throwUninitialized("adapter");
            throw null;
        }
        recyclerView.setAdapter(studyPassAdapter);
        StudyPassViewModel studyPassViewModel = this.viewModel;
        if (studyPassViewModel != null) {
            // The request is made only after the adapter is attached, because setPurchasedTeachers
            // passes a non-empty list straight to this.adapter.
            studyPassViewModel.getPurchasedTeachersList(this);
        } else {
            Checks.throwUninitialized("studyPassViewModel");
            throw null;
        }
    }

    @Override
    public final void setCourses(List<? extends CourseModel> courseList) {
    }

    @Override
    public final void setPurchasedTeachers(List<StudyPassDataModel> teachersList) {
        Checks.checkParameter(teachersList, "teachersList");
        // For an empty list the RecyclerView is hidden and the no-data view shows "No Purchases";
        // the adapter keeps whatever it held before.
        if (AppUtils.isEmpty(teachersList)) {
            LayoutBinding layoutBinding = this.binding;
            if (layoutBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((RecyclerView) layoutBinding.listView).setVisibility(View.GONE);
            LayoutBinding layoutBinding2 = this.binding;
            if (layoutBinding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((NoDataLayoutBinding) layoutBinding2.noDataView).getRoot().setVisibility(View.VISIBLE);
            LayoutBinding layoutBinding3 = this.binding;
            if (layoutBinding3 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((TextView) ((NoDataLayoutBinding) layoutBinding3.noDataView).message).setText("No Purchases");
            return;
        }
        LayoutBinding layoutBinding4 = this.binding;
        if (layoutBinding4 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) layoutBinding4.listView).setVisibility(View.VISIBLE);
        LayoutBinding layoutBinding5 = this.binding;
        if (layoutBinding5 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((NoDataLayoutBinding) layoutBinding5.noDataView).getRoot().setVisibility(View.GONE);
        StudyPassAdapter studyPassAdapter = this.adapter;
        if (studyPassAdapter != null) {
            studyPassAdapter.setTeachers(teachersList);
        } else {
            Checks.throwUninitialized("adapter");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameter(inflater, "inflater");
        // Inflated without a parent and with attachToRoot false, so the root LinearLayout carries
        // no layout params from the container.
        View viewInflate = inflater.inflate(R.layout.fragment_study_pass_purchases_layout, (ViewGroup) null, false);
        // i is updated before each lookup, so the exception names the first missing view. If
        // purchased_teachers_list is absent, for example, the message names that ID.
        int i = R.id.no_data_layout;
        View noDataView = ViewLookup.findChildViewById(viewInflate, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataLayoutBinding noDataBinding = NoDataLayoutBinding.bind(noDataView);
            i = R.id.purchased_teachers_list;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(viewInflate, R.id.purchased_teachers_list);
            if (recyclerView != null) {
                i = com.razorpay.R.id.title;
                TextView textView = (TextView) ViewLookup.findChildViewById(viewInflate, com.razorpay.R.id.title);
                if (textView != null) {
                    // The binding holds the root, the no-data binding, the list and the title
                    // view; the list and no-data fields are cast back to their types where they
                    // are used.
                    this.binding = new LayoutBinding((LinearLayout) viewInflate, noDataBinding, recyclerView, textView, 9);
                    LinearLayout root = this.binding.getRoot();
                    Checks.checkExpression(root, "getRoot(...)");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
