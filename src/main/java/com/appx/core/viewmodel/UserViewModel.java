package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.DataResponse;
import com.qjdpzu.vfgxpt.App;

import app.util.AppUtils;
import network.ApiClient;

/** Loads the app's configuration, and the signed-in user's id and name into the preferences (where LoginManager reads them). */
public class UserViewModel extends ViewModel {
    private ConfigurationModel configurationModel;

    /** The configuration last loaded; null until it is, or when the server had none. */
    public ConfigurationModel getConfigurationModel() {
        return configurationModel;
    }

    public void fetchConfiguration(Runnable done) {
        DataResponse.fetch(ApiClient.getInstance().getApi().getConfiguration(), null, model -> {
            configurationModel = model;
            done.run();
        });
    }

    /** Then runs done, if given. */
    public void getUserDetails(Runnable done) {
        DataResponse.fetch(ApiClient.getInstance().getApi().getUserDetails(), null, user -> {
            if (user != null) AppUtils.getAppPreferences(App.getInstance()).edit().putString("userid", user.get("id").getAsString())
                    .putString("name", user.get("name").getAsString()).apply();
            if (done != null) done.run();
        });
    }
}
