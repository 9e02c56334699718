/*
 * Inflates the address form, wires the submit button and the pincode field's keyboard action to
 * dispatchers, and asks AuthenticationViewModel for the states with this fragment as the callback.
 * onStatesLoaded fills the state spinner and records each choice in selectedState; onAuthError
 * shows the message as a toast. The view models, the login manager, the arguments and an empty
 * StoreOrderModel are kept in public fields.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

import app.util.LoginManager;
import ui.binding.AddressFormBinding;

/** The form of the address that a course's book is sent to; its arguments name the course and the screen that opened it. */
public class AddressFormFragment extends BaseFragment implements listeners.AuthListener {
    public AddressFormBinding binding;
    public boolean isPincodeVerified;
    /**
     * Starts as the spinner's placeholder. The spinner's initial selection of row 0, or a later
     * pick of that row, also sets it to "State".
     */
    public String selectedState = "State";
    public final StoreOrderModel storeOrderModel = new StoreOrderModel();
    public LoginManager loginManager;
    public FolderCourseViewModel folderCourseViewModel;
    public Bundle args;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddressFormBinding.inflate(inflater);
        args = getArguments();
        loginManager = new LoginManager(requireContext());
        // Scoped to the activity, so this folder-course state is shared with the activity's other
        // screens. The store and authentication models are scoped to this fragment.
        folderCourseViewModel = new ViewModelProvider(requireActivity()).get(FolderCourseViewModel.class);
        binding.submitButton.setOnClickListener(new app.listener.ClickDispatcher(this, 28));
        viewModel = new ViewModelProvider(this).get(com.appx.core.viewmodel.StoreViewModel.class);
        // The keyboard's action on the pincode has it checked (six characters) by the server.
        ((android.widget.EditText) binding.pinCodeEditText).setOnEditorActionListener((v, action, event) -> {
            new app.ui.clicks.ClickDispatcher(this, 15).onClick(v);
            // Returning true marks every editor action, done or otherwise, as handled.
            return true;
        });
        new ViewModelProvider(this).get(com.appx.core.viewmodel.AuthenticationViewModel.class).getStates(this);
        return binding.getRoot();
    }

    /** The states from the server, after the "State" placeholder; the one chosen is selectedState. */
    @Override
    public void onStatesLoaded(java.util.List<com.appx.core.model.signup.State> states) {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        // Row 0 is the placeholder, so spinner position n corresponds to states index n − 1.
        names.add("State");
        for (com.appx.core.model.signup.State state : states) names.add(state.getState());
        binding.stateSpinner.setAdapter(new android.widget.ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, names));
        binding.stateSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                selectedState = names.get(position);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onAuthError(String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    public com.appx.core.viewmodel.StoreViewModel viewModel;
}
