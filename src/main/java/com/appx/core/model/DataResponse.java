package com.appx.core.model;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's answer: its status, message and data (a record or a list of records). */
public class DataResponse<T> {
    private int status;
    private String message;
    private T data;

    public T getData() {
        return data;
    }

    /** Sends the request; done gets the answer's data on the main thread, or fallback when it fails or has none. */
    public static <T> void fetch(Call<DataResponse<T>> call, T fallback, Consumer<T> done) {
        call.enqueue(new Callback<DataResponse<T>>() {
            @Override
            public void onResponse(Call<DataResponse<T>> c, Response<DataResponse<T>> response) {
                done.accept(response.isSuccessful() && response.body().data != null ? response.body().data : fallback);
            }

            @Override
            public void onFailure(Call<DataResponse<T>> c, Throwable t) {
                done.accept(fallback);
            }
        });
    }
}
