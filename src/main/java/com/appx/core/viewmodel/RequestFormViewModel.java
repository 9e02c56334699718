package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** The request form's view model. */
public class RequestFormViewModel extends ViewModel {

    /** Sends the request; the form gets whether the server took it, and its message. */
    public void postRequest(listener.RequestFormContract fragment, com.appx.core.model.RequestFormPostModel request) {
        network.ApiClient.getInstance().getApi().postRequest(request).enqueue(new retrofit2.Callback<com.google.gson.JsonObject>() {
            @Override
            public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, retrofit2.Response<com.google.gson.JsonObject> response) {
                fragment.onRequestPosted(response.isSuccessful(), response.body() == null ? null : response.body().get("message").getAsString());
            }

            @Override
            public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable t) {
                fragment.onRequestPosted(false, null);
            }
        });
    }
}
