/*
 * Lists the selected course's pricing plans as rows in a vertical layout, marking the chosen plan
 * with a tick. Tapping a row opens a bottom sheet and records that row as pendingIndex. The
 * sheet's choose button makes it selectedIndex and rebuilds the rows, while its other two buttons
 * go to BottomSheetClickListener kinds 0 and 1.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.model.CoursePricingPlansModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import app.util.AppUtils;

/**
 * The pricing plans of the picked course (SELECTED_COURSE), the chosen one ticked. A tap on a plan opens a sheet
 * (course_detail_plan_sheet) to choose it, to go back to the first plan or to cancel (BottomSheetClickListener).
 */
public class PlanFragment extends BaseFragment {
    public int selectedIndex;
    public int pendingIndex;
    private LinearLayout plans;
    private List<CoursePricingPlansModel> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        plans = new LinearLayout(requireContext());
        plans.setOrientation(LinearLayout.VERTICAL);
        list = courseDataViewModel.getSelectedCourse().getPricingPlans();
        refreshPlans();
        return plans;
    }

    public void refreshPlans() {
        // Every row is removed and rebuilt, so the tick moves to the new selection; selectedIndex
        // starts at 0, so the first plan is ticked until another is chosen.
        plans.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // A copy of i is needed because the lambda can capture only an effectively final
            // variable.
            int index = i;
            TextView row = new TextView(requireContext());
            row.setPadding(32, 32, 32, 32);
            row.setText((i == selectedIndex ? "\u2713 " : "") + list.get(i).getName() + "  " + AppUtils.formatPrice(list.get(i).getPrice()));
            row.setOnClickListener(v -> showPlanSheet(index));
            plans.addView(row);
        }
    }

    private void showPlanSheet(int index) {
        // The tapped row is kept in pendingIndex rather than selectedIndex, so closing the sheet
        // without choosing leaves the tick where it was.
        pendingIndex = index;
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
        dialog.setContentView(R.layout.course_detail_plan_sheet);
        dialog.findViewById(R.id.plan_choose).setOnClickListener(v -> {
            selectedIndex = pendingIndex;
            dialog.dismiss();
            refreshPlans();
        });
        dialog.findViewById(R.id.plan_first).setOnClickListener(new BottomSheetClickListener(this, dialog, 0));
        dialog.findViewById(R.id.plan_cancel).setOnClickListener(new BottomSheetClickListener(this, dialog, 1));
        dialog.show();
    }
}
