/*
 * Collects a name and a mobile number; the continue button's taps go to ViewClickDispatcher kind
 * 11. The authentication view model reports back through the AuthListener methods here, and each
 * of them closes the loading dialog before showing a toast. proceed saves the trimmed name under
 * "name" in prefs and finishes the hosting activity.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.qjdpzu.vfgxpt.R;

import listeners.AuthListener;

/** Name and mobile number: a number other than the session's gets an OTP; the session's own goes on at once. */
public class OtpFragment extends BaseFragment implements AuthListener {
    public Binding binding;
    public final SessionManager userSession = new SessionManager();
    public AuthenticationViewModel viewModel;

    public static final class Binding {
        public final EditText nameInput, phoneInput;

        Binding(View root) {
            nameInput = root.findViewById(R.id.name_input);
            phoneInput = root.findViewById(R.id.phone_input);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.otp_form, container, false);
        // The binding must exist before the continue button can be tapped, since the dispatcher
        // and proceed read its inputs.
        binding = new Binding(root);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        root.findViewById(R.id.continue_button).setOnClickListener(new ViewClickDispatcher(this, 11));
        return root;
    }

    public void showLoadingDialog() {
        showLoading();
    }

    /** The number is the session's: keeps the name and closes the screen. */
    public void proceed() {
        // The name is trimmed so spaces around it are not saved; apply writes in the background,
        // so finishing right after does not wait for the write.
        prefs.edit().putString("name", binding.nameInput.getText().toString().trim()).apply();
        requireActivity().finish();
    }

    @Override
    public void onOtpSent() {
        // Closes any loading dialog before telling the user that the code was sent.
        dismissLoading();
        Toast.makeText(requireContext(), R.string.otp_sent, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthError(String message) {
        dismissLoading();
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
