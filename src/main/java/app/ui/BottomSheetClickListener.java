/*
 * Handles taps inside a plan bottom sheet for a PlanFragment. Type 0 closes the dialog and then
 * resets the fragment's selectedIndex to 0. Any other type resets pendingIndex to 0 and then
 * closes the dialog. Both paths then ask the fragment to refresh its plans.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int type;

    public final BottomSheetDialog dialog;

    public final PlanFragment target;

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                dialog.dismiss();
                target.selectedIndex = 0;
                target.refreshPlans();
                return;
            default:
                target.pendingIndex = 0;
                dialog.dismiss();
                target.refreshPlans();
                return;
        }
    }

    public BottomSheetClickListener(PlanFragment target, BottomSheetDialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.dialog = dialog;
    }
}
