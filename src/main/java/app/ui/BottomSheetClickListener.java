package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom-sheet buttons for PlanFragment. Type 0 resets selectedIndex and any other type resets
 * pendingIndex. Both dismiss the sheet and then refresh the plans.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final int type;

    public final BottomSheetDialog dialog;

    public final PlanFragment target;

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PlanFragment planFragment = this.target;
                BottomSheetDialog bottomSheetDialog = this.dialog;
                bottomSheetDialog.dismiss();
                planFragment.selectedIndex = 0;
                planFragment.refreshPlans();
                return;
            default:
                PlanFragment planFragment2 = this.target;
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                // This branch resets the index before dismissing, while type 0 dismisses first.
                // refreshPlans runs last in both.
                planFragment2.pendingIndex = 0;
                bottomSheetDialog2.dismiss();
                planFragment2.refreshPlans();
                return;
        }
    }

    public BottomSheetClickListener(PlanFragment planFragment, BottomSheetDialog bottomSheetDialog, int type) {
        this.type = type;
        this.target = planFragment;
        this.dialog = bottomSheetDialog;
    }
}
