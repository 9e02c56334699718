package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.NewBlogsResponse;

import listeners.NewBlogsListener;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads current affairs and blog posts from the server for its screens. */
public class CurrentAffairsViewModel extends ViewModel {
    /** Asks the server for all blog posts; the listener gets them, or null when the request fails. */
    public void getNewBlogs(NewBlogsListener listener) {
        ApiClient.getInstance().getApi().getNewBlogs("-1").enqueue(new Callback<NewBlogsResponse>() {
            @Override
            public void onResponse(Call<NewBlogsResponse> call, Response<NewBlogsResponse> response) {
                listener.onNewBlogsLoaded(response.isSuccessful() ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<NewBlogsResponse> call, Throwable t) {
                listener.onNewBlogsLoaded(null);
            }
        });
    }
}
