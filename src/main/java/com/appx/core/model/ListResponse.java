package com.appx.core.model;

import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's answer with a list of records (status, message, data). */
public class ListResponse<T> {
    private int status;
    private String message;
    private List<T> data;

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }

    /** Sends the request: a successful answer's list goes to ok (on the main thread), anything else to fail. */
    public static <T> void enqueue(Call<ListResponse<T>> call, Consumer<List<T>> ok, Runnable fail) {
        call.enqueue(new Callback<ListResponse<T>>() {
            @Override
            public void onResponse(Call<ListResponse<T>> c, Response<ListResponse<T>> response) {
                if (response.isSuccessful() && response.body().data != null) ok.accept(response.body().data);
                else fail.run();
            }

            @Override
            public void onFailure(Call<ListResponse<T>> c, Throwable t) {
                fail.run();
            }
        });
    }
}
