/*
 * Builds a sign-up screen of four dropdowns. The program list is filled from a resource array at
 * once, and the state list once the view model delivers the states to onStatesLoaded. Choosing a
 * state rebuilds the city list from that State's cities and resets the college list to its
 * placeholder alone. The shared collegeNames list and its adapter stay in public fields. Every
 * list carries a placeholder at index 0, so dropdown positions run one ahead of the indexes of the
 * states list.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.signup.City;
import com.appx.core.model.signup.State;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.activity.BaseActivity;
import app.listener.CollegeSpinnerAdapter;
import app.listener.SpinnerSelectionListener;
import app.listener.StateSelectionListener;
import listeners.AuthListener;
import ui.binding.ScreenBinding;

/**
 * The sign-up dropdowns after an OTP: program, and state, city and college from the server. Each list starts with
 * its placeholder; choosing a state lists its cities, and a city its colleges (StateSelectionListener).
 */
public class NewOTPSignUpDropdownAcitivty extends BaseActivity implements AuthListener, AdapterView.OnItemSelectedListener {
    /** Kind 2: spinnerView is the city dropdown, labelView the college one, endView the state one, hintView the program one. */
    public ScreenBinding binding;
    /**
     * selectedState is written by onItemSelected; the other three are not written in this class.
     */
    public String selectedItem, selectedState, selectedCity, selectedCollege;
    /**
     * Replaced as a whole by onStatesLoaded and read at spinner position minus one, so it must
     * stay in the same order as the names shown in the state dropdown.
     */
    public List<State> states = new ArrayList<>();
    /**
     * Final, so it is cleared and refilled in place on each state choice rather than reassigned.
     */
    public final ArrayList<String> collegeNames = new ArrayList<>();
    public CollegeSpinnerAdapter collegeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_otp_sign_up);
        // The cast requires signup_root to be a RelativeLayout in activity_new_otp_sign_up; any
        // other root type throws ClassCastException here.
        binding = new ScreenBinding((RelativeLayout) findViewById(R.id.signup_root), findViewById(R.id.content_layout), null,
                findViewById(R.id.city_spinner), null, findViewById(R.id.college_spinner), null, findViewById(R.id.state_spinner),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                findViewById(R.id.program_spinner));
        // Arrays.asList is fixed-size, so its items are copied into an ArrayList. The program
        // dropdown gets its own SpinnerSelectionListener, while the state dropdown's listener is
        // this activity.
        list(binding.hintView, new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.signin_programs))));
        ((Spinner) binding.hintView).setOnItemSelectedListener(new SpinnerSelectionListener(this));
        // This activity is passed as the AuthListener that the states are reported to.
        new ViewModelProvider(this).get(AuthenticationViewModel.class).getStates(this);
    }

    /**
     * Wraps the items in a new CollegeSpinnerAdapter, installs it on the view cast to Spinner, and
     * returns it so a caller can keep it. A view that is not a Spinner throws ClassCastException.
     */
    private CollegeSpinnerAdapter list(View spinner, ArrayList<String> items) {
        CollegeSpinnerAdapter adapter = new CollegeSpinnerAdapter(this, items);
        ((Spinner) spinner).setAdapter(adapter);
        return adapter;
    }

    @Override
    public void onStatesLoaded(List<State> states) {
        this.states = states;
        // For states [A, B] this builds ["State", "A", "B"], so dropdown position 2 maps to
        // states.get(1).
        ArrayList<String> names = new ArrayList<>();
        names.add("State");
        for (State state : states) names.add(state.getState());
        list(binding.endView, names);
        ((Spinner) binding.endView).setOnItemSelectedListener(this);
    }

    /** A state chosen: its cities are listed, and the colleges wait for a city. */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the "State" placeholder; choosing it leaves the previous city and college
        // lists as they were.
        if (position == 0) return;
        State state = states.get(position - 1);
        selectedState = state.getState();
        // The "City" placeholder comes first and is followed by the chosen state's cities in their
        // order.
        ArrayList<String> cities = new ArrayList<>();
        cities.add("City");
        for (City city : state.getCities()) cities.add(city.getCity());
        list(binding.spinnerView, cities);
        // Each state choice installs a new listener bound to that State, so city picks are
        // resolved against the current state and not a previous one.
        binding.spinnerView.setOnItemSelectedListener(new StateSelectionListener(this, state));
        // Changing state empties the college list back to its placeholder, so colleges from the
        // previous state's city do not remain listed.
        collegeNames.clear();
        collegeNames.add("College Name");
        collegeAdapter = list(binding.labelView, collegeNames);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onAuthError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
