/*
 * Records the sign-up dropdown's current choice on its activity each time a spinner item is
 * selected, hiding the soft keyboard first.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.util.AppUtils;

import com.appx.core.activity.NewOTPSignUpDropdownAcitivty;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    public SpinnerSelectionListener(NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty) {
        this.activity = newOTPSignUpDropdownAcitivty;
    }

    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        AppUtils.hideKeyboard(this.activity);

        final NewOTPSignUpDropdownAcitivty activity = this.activity;
        // The value is read from the binding's spinner rather than from the callback's arguments,
        // and onNothingSelected keeps the last stored choice.
        activity.selectedItem = ((Spinner) activity.binding.hintView).getSelectedItem().toString();
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
