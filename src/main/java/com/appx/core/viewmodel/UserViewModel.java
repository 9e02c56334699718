package com.appx.core.viewmodel;

import com.appx.core.model.ConfigurationModel;
import com.google.gson.JsonObject;

/** Loads the app's configuration, and the signed-in user's id and name into the preferences (where LoginManager reads them). */
public class UserViewModel extends ApiViewModel {
    private ConfigurationModel configurationModel;

    /** The configuration last loaded; null until it is, or when the server had none. */
    public ConfigurationModel getConfigurationModel() {
        return configurationModel;
    }

    public void fetchConfiguration(Runnable done) {
        api().getConfiguration().enqueue(answer(list -> {
            configurationModel = list.isEmpty() ? null : list.get(0);
            done.run();
        }));
    }

    private JsonObject user;

    /** The signed-in user's details (name, phone, email, …) last loaded; null until they are, or when the server had none. */
    public JsonObject getUser() {
        return user;
    }

    /** Then runs done, if given. */
    public void getUserDetails(Runnable done) {
        api().getUserDetails().enqueue(answer(users -> {
            user = users.isEmpty() ? null : users.get(0);
            if (!users.isEmpty()) prefs().edit().putString("userid", users.get(0).get("id").getAsString())
                    .putString("name", users.get(0).get("name").getAsString()).apply();
            if (done != null) done.run();
        }));
    }
}
