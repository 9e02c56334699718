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
        return binding.getRoot();
    }
}
