/*
 * Every request goes through the shared API client, and the OTP, sign-in and sign-up calls all use
 * one callback factory. Its flag decides the outcome of a success: either the session is written
 * to the default preferences and onSignedIn fires, or only onOtpSent fires. A server error shows
 * the message from the error body, and a transport failure shows the "server not responding" text.
 * Sign-up reads imageUrl at the moment of the call, so any upload must set it before then.
 */
package com.appx.core.viewmodel;

import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.signup.AuthResponse;
import com.appx.core.model.signup.StateResponse;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.App;
import com.qjdpzu.vfgxpt.R;

import java.util.HashMap;
import java.util.Map;

import listeners.AuthListener;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sign-in by OTP or password and sign-up through the server; a sign-in stores the session token under "token", the user's id and name. */
public class AuthenticationViewModel extends ViewModel {
    /** The address of the uploaded profile image, sent with the sign-up ("" for none). */
    public String imageUrl = "";

    /**
     * The flag is false here, so a success only reports that the OTP was sent and stores nothing.
     */
    public void getOTP(String phone, AuthListener listener) {
        ApiClient.getInstance().getApi().getOtp(phone).enqueue(callback(listener, false));
    }

    public void verifyOTP(String phone, String otp, AuthListener listener) {
        // Verifying the OTP counts as a sign-in, so a success stores the session.
        ApiClient.getInstance().getApi().verifyOtp(phone, otp).enqueue(callback(listener, true));
    }

    /** Signs in with the phone or email and the password that sign-up stored. */
    public void signIn(String user, String password, AuthListener listener) {
        ApiClient.getInstance().getApi().signIn(user, password).enqueue(callback(listener, true));
    }

    public void signUpWithDropdownExtraFields(String email, String password, String phone, String name, String state,
                                              String district, String program, String collegeYear, String country,
                                              String collegeName, String batch, AuthListener listener) {
        Map<String, String> f = new HashMap<>();
        // Keys and values pair by index, 12 of each, so a new field needs an entry at the same
        // position in both arrays.
        String[] keys = {"email", "password", "phone", "name", "state", "district", "program", "college_year", "country", "college_name", "batch", "image"};
        // imageUrl is whatever was set before this call, or "" when nothing was uploaded.
        String[] values = {email, password, phone, name, state, district, program, collegeYear, country, collegeName, batch, imageUrl};
        for (int i = 0; i < keys.length; i++) f.put(keys[i], values[i]);
        ApiClient.getInstance().getApi().signUp(f).enqueue(callback(listener, true));
    }

    public void getStates(AuthListener listener) {
        ApiClient.getInstance().getApi().getStates().enqueue(new Callback<StateResponse>() {
            @Override
            public void onResponse(Call<StateResponse> call, Response<StateResponse> response) {
                if (response.isSuccessful()) listener.onStatesLoaded(response.body().getData());
                else listener.onAuthError(message(response));
            }

            @Override
            public void onFailure(Call<StateResponse> call, Throwable t) {
                listener.onAuthError(App.getInstance().getString(R.string.server_not_responding));
            }
        });
    }

    /**
     * true: store the session and call onSignedIn; false: call onOtpSent. Both paths handle errors
     * and failures the same way.
     */
    private static Callback<AuthResponse> callback(AuthListener listener, boolean signIn) {
        return new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                if (!response.isSuccessful()) {
                    listener.onAuthError(message(response));
                } else if (signIn) {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so code run from onSignedIn already reads the new token.
                    PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit()
                            .putString("token", response.body().data.token).putString("userid", response.body().data.id)
                            .putString("name", response.body().data.name).apply();
                    listener.onSignedIn();
                } else {
                    listener.onOtpSent();
                }
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                listener.onAuthError(App.getInstance().getString(R.string.server_not_responding));
            }
        };
    }

    /** The message of the server's error answer. */
    static String message(Response<?> response) {
        try {
            // Only the message field of the error body is used; for example, {"message":"Invalid
            // OTP"} gives "Invalid OTP".
            return new Gson().fromJson(response.errorBody().charStream(), AuthResponse.class).message;
        } catch (RuntimeException e) {
            // An error body that Gson cannot read as this shape throws, and the user gets the
            // generic text instead.
            return App.getInstance().getString(R.string.something_went_wrong_);
        }
    }

    public void getOTPV2(String phone, AuthListener listener) {
        // Behaves exactly like getOTP.
        getOTP(phone, listener);
    }
}
