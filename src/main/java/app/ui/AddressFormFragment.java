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
public class AddressFormFragment extends BaseFragment {
    public AddressFormBinding binding;
    public boolean isPincodeVerified;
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
        folderCourseViewModel = new ViewModelProvider(requireActivity()).get(FolderCourseViewModel.class);
        binding.submitButton.setOnClickListener(new app.listener.ClickDispatcher(this, 28));
        viewModel = new ViewModelProvider(this).get(com.appx.core.viewmodel.StoreViewModel.class);
        // The keyboard's action on the pincode has it checked (six characters) by the server.
        ((android.widget.EditText) binding.pinCodeEditText).setOnEditorActionListener((v, action, event) -> {
            new app.ui.clicks.ClickDispatcher(this, 15).onClick(v);
            return true;
        });
        return binding.getRoot();
    }

    public com.appx.core.viewmodel.StoreViewModel viewModel;
}
