/*
 * Reacts to a city being chosen in the sign-up form for one state. It records the chosen city and
 * rebuilds the college dropdown from that city's colleges, then sets a new selection listener on
 * the college spinner. The state is fixed at construction, so each state needs its own listener.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.util.AppUtils;
import com.appx.core.activity.NewOTPSignUpDropdownAcitivty;
import com.appx.core.model.signup.City;
import com.appx.core.model.signup.State;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;

import ui.binding.ScreenBinding;

public final class StateSelectionListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;
    public final State state;

    public StateSelectionListener(NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty, State state) {
        this.activity = newOTPSignUpDropdownAcitivty;
        this.state = state;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // position 0 is the placeholder entry
        int i = position - 1;
        // Example: position 3 picks cities index 2, while position 0 leaves the college list as it
        // was.
        if (i >= 0) {
            AppUtils.hideKeyboard(this.activity);
            NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty = this.activity;
            ScreenBinding screenBinding = newOTPSignUpDropdownAcitivty.binding;
            // The name comes from the spinner's selected item text, while the city object below
            // comes from the state's list at index i.
            newOTPSignUpDropdownAcitivty.selectedCity = screenBinding.spinnerView.getSelectedItem().toString();
            NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty2 = this.activity;
            City city = this.state.getCities().get(i);
            // The shared list is cleared and refilled with "College Name" first, followed by each
            // college's getCollege1() value in list order.
            newOTPSignUpDropdownAcitivty2.collegeNames.clear();
            newOTPSignUpDropdownAcitivty2.collegeNames.add("College Name");
            int size = city.getCollege().size();
            for (int i2 = 0; i2 < size; i2++) {
                newOTPSignUpDropdownAcitivty2.collegeNames.add(city.getCollege().get(i2).getCollege1());
            }
            ArrayList<String> arrayList = newOTPSignUpDropdownAcitivty2.collegeNames;
            // A new adapter replaces the old one on every real selection, and a fresh
            // CollegeSelectionListener is set with it.
            newOTPSignUpDropdownAcitivty2.collegeAdapter = new CollegeSpinnerAdapter(newOTPSignUpDropdownAcitivty2, arrayList);
            newOTPSignUpDropdownAcitivty2.collegeAdapter.setDropDownViewResource(R.layout.spinner_item);
            ScreenBinding screenBinding2 = newOTPSignUpDropdownAcitivty2.binding;
            ((Spinner) screenBinding2.labelView).setAdapter(newOTPSignUpDropdownAcitivty2.collegeAdapter);
            ScreenBinding screenBinding3 = newOTPSignUpDropdownAcitivty2.binding;
            ((Spinner) screenBinding3.labelView).setOnItemSelectedListener(new CollegeSelectionListener(newOTPSignUpDropdownAcitivty2));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
