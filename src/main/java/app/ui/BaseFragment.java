package app.ui;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.appx.core.activity.MainActivity;

import app.topics.TopicSubscriptionManager;
import logging.Logger;

/** The app's base fragment: every screen fragment of the app extends it. */
public class BaseFragment extends Fragment {
    /** The context that the fragment is attached to. */
    public Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /** Before a fresh load: the base fragment keeps no load state of its own. */
    public void resetState() {
    }

    /** When a request goes out: the base fragment shows nothing of its own for it. */
    public void onRequestStarted() {
    }

    /** Records what the user did with an item (action, item id, item type) in the app's log. */
    public void trackEvent(String action, int id, int type) {
        Logger.log("Event: " + action + " " + id + " " + type);
    }

    /** The session has ended: forgets its token and starts the app anew. */
    public void logout() {
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().remove("token").apply();
        new TopicSubscriptionManager(requireContext()).clearSubscriptions(true);
        startActivity(new Intent(requireContext(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void handleUnauthorized() {
        logout();
    }

    public void onSessionExpired() {
        logout();
    }
}
