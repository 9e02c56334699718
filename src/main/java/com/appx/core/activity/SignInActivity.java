/*
 * Sends the typed user and password, both trimmed, to AuthenticationViewModel.signIn when the
 * button is tapped, with the activity as its AuthListener. The view model answers through
 * onSignedIn, which swaps in the main screen, or through onAuthError, which toasts the message.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import listeners.AuthListener;

/** Sign-in with the phone or email and the password that sign-up stored (started with "otp" true from the OTP screen). */
public class SignInActivity extends BaseActivity implements AuthListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        AuthenticationViewModel authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        findViewById(R.id.sign_in_button).setOnClickListener(v -> authViewModel.signIn(text(R.id.sign_in_user), text(R.id.sign_in_password), this));
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void onSignedIn() {
        // Clearing the task leaves the main screen as the only activity, so Back from it does not
        // return to sign-in.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onAuthError(String message) {
        // Only a toast: the fields keep their text, so the user can correct it and tap again.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
