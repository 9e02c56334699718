/*
 * Builds the profile screen from the shared list_screen layout, using its title, its list and its
 * action button. The title shows the user's name, the list shows detail strings, and the action
 * button becomes Sign out. getUserDetails is handed a callback that runs when loading ends. That
 * callback reads getUser(), then sets the title and fills the adapter. Nothing is shown in the
 * list until that callback runs.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.viewmodel.UserViewModel;
import com.google.gson.JsonObject;
import com.qjdpzu.vfgxpt.R;

import app.ui.BaseFragment;
import app.ui.clicks.BaseRecyclerAdapter;

/**
 * The user's profile (argument "container": the id of the container that it is shown in): a screen of the bottom
 * navigation. The signed-in user's name over their details, as UserViewModel loads them, and Sign out.
 */
public class ProfileFragment extends BaseFragment {
    public UserViewModel userViewModel;
    /**
     * One string per row, in the order phone, email, state, district; a key the user object lacks
     * adds no row.
     */
    public final BaseRecyclerAdapter<String> details = new BaseRecyclerAdapter<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.list_screen, container, false);
        RecyclerView list = root.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(details);
        // The layout's action view is labelled, made visible and wired to logout().
        TextView signOut = root.findViewById(R.id.action);
        signOut.setText(R.string.sign_out);
        signOut.setVisibility(View.VISIBLE);
        signOut.setOnClickListener(v -> logout());
        TextView name = root.findViewById(R.id.screen_title);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // A null user puts the error string in the title and adds no rows. A user with only phone
        // and email gives two rows, phone first. The adapter is redrawn once, after the loop.
        userViewModel.getUserDetails(() -> {
            JsonObject user = userViewModel.getUser();
            name.setText(user == null ? getString(R.string.something_went_wrong_) : user.get("name").getAsString());
            for (String key : new String[] {"phone", "email", "state", "district"}) {
                if (user != null && user.has(key)) details.items.add(user.get(key).getAsString());
            }
            details.notifyDataSetChanged();
        });
        return root;
    }
}
