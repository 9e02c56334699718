package com.appx.core.model.signup;

/** The server's answer to an OTP request, a sign-in or a sign-up: its message and, on sign-in, the session token and the user. */
public class AuthResponse {
    public String message;
    public Data data;

    public static class Data {
        public String token, id, name;
    }
}
