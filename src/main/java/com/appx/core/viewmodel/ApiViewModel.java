package com.appx.core.viewmodel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ListResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qjdpzu.vfgxpt.App;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import network.Api;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A view model that asks the app's server and hands the answers on (on the main thread) until it is cleared, and
 * keeps what screens share in the app's preferences as Gson JSON.
 */
public class ApiViewModel extends ViewModel {
    private boolean cleared;

    protected Api api() {
        return ApiClient.getInstance().getApi();
    }

    protected SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    /** A callback that hands the answer's records (none when the request fails) to then. */
    protected <T> Callback<ListResponse<T>> answer(Consumer<List<T>> then) {
        return new Callback<ListResponse<T>>() {
            @Override
            public void onResponse(Call<ListResponse<T>> call, Response<ListResponse<T>> response) {
                List<T> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                if (!cleared) then.accept(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFailure(Call<ListResponse<T>> call, Throwable t) {
                if (!cleared) then.accept(new ArrayList<>());
            }
        };
    }

    protected void store(String key, Object value) {
        prefs().edit().putString(key, new Gson().toJson(value)).apply();
    }

    /** The list stored under key; empty if none. */
    protected <T> List<T> stored(String key, Class<T> type) {
        return new Gson().fromJson(prefs().getString(key, "[]"), TypeToken.getParameterized(List.class, type).getType());
    }

    @Override
    protected void onCleared() {
        cleared = true;
    }

    /** A callback that hands a successful answer's records to ok, and tells fail of any other outcome. */
    protected <T> Callback<ListResponse<T>> answer(Consumer<List<T>> ok, Runnable fail) {
        return new Callback<ListResponse<T>>() {
            @Override
            public void onResponse(Call<ListResponse<T>> call, Response<ListResponse<T>> response) {
                if (cleared) return;
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) ok.accept(response.body().getData());
                else fail.run();
            }

            @Override
            public void onFailure(Call<ListResponse<T>> call, Throwable t) {
                if (!cleared) fail.run();
            }
        };
    }
}
