/*
 * Runs a two-step sign-in. Sending the OTP and switching to a password go through
 * OtpSignInClickListener with actions 0 and 1, while the verify button passes phoneNumber and the
 * typed code to AuthenticationViewModel.verifyOTP. The view model reports back through the
 * AuthListener callbacks: onOtpSent reveals otpLayout, onSignedIn opens MainActivity as a fresh
 * task, and onAuthError toasts the message, each after dismissing progressDialog. Back while the
 * OTP step shows hides it and clears otpRequested. onCreate also requests a Firebase App Check
 * token, with only a failure listener attached.
 */
package com.appx.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.OtpSignInClickListener;
import app.listener.TokenFailureListener;
import listeners.AuthListener;

/** Sign-in with a one-time password that the server sends for a mobile number. */
public class OTPSignInActivity extends BaseActivity implements AuthListener {
    public Binding binding;
    public String phoneNumber;
    /** Send was tapped (OtpSignInClickListener sets it whatever the number). */
    public boolean otpRequested;
    public AuthenticationViewModel authViewModel;
    public ProgressDialog progressDialog;

    /** The views of activity_otp_sign_in. */
    public static final class Binding {
        /**
         * Held as plain View, so users cast as needed, as the verify handler does with otpInput to
         * EditText.
         */
        public final View phoneInput, sendButton, otpLayout, otpInput, verifyButton, passwordButton;

        Binding(OTPSignInActivity a) {
            phoneInput = a.findViewById(R.id.phone_input);
            sendButton = a.findViewById(R.id.send_otp_button);
            otpLayout = a.findViewById(R.id.otp_layout);
            otpInput = a.findViewById(R.id.otp_input);
            verifyButton = a.findViewById(R.id.verify_button);
            passwordButton = a.findViewById(R.id.password_button);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_in);
        binding = new Binding(this);
        // Scoped to this activity through ViewModelProvider, so the same view model instance
        // survives configuration changes.
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        progressDialog = new ProgressDialog(this);
        binding.sendButton.setOnClickListener(new OtpSignInClickListener(this, 0));
        binding.passwordButton.setOnClickListener(new OtpSignInClickListener(this, 1));
        // The dialog is shown before the request so that onSignedIn or onAuthError can dismiss it
        // when the answer arrives.
        binding.verifyButton.setOnClickListener(v -> {
            progressDialog.setMessage("Verifying OTP...");
            progressDialog.show();
            authViewModel.verifyOTP(phoneNumber, ((EditText) binding.otpInput).getText().toString(), this);
        });
        // Passing false lets Firebase return a cached token that is still valid instead of forcing
        // a refresh.
        FirebaseAppCheck.getInstance().getAppCheckToken(false).addOnFailureListener(TokenFailureListener.plainInstance);
    }

    @Override
    public void onOtpSent() {
        progressDialog.dismiss();
        binding.otpLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSignedIn() {
        progressDialog.dismiss();
        // NEW_TASK with CLEAR_TASK starts MainActivity in a new task and clears the old one, so
        // back from MainActivity does not return to the sign-in screens.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onAuthError(String message) {
        progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // while the OTP step shows, back returns to the number
        if (binding.otpLayout.getVisibility() == View.VISIBLE) {
            otpRequested = false;
            binding.otpLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
