package listeners;

import com.appx.core.model.signup.State;

import java.util.List;

/** What AuthenticationViewModel reports to the sign-in and sign-up screens, on the main thread. */
public interface AuthListener {
    default void onOtpSent() {
    }

    /** Signed in or signed up: the session token is stored. */
    default void onSignedIn() {
    }

    default void onStatesLoaded(List<State> states) {
    }

    /** The server's message, or why it could not be asked. */
    void onAuthError(String message);
}
