package com.appx.core.model;

import com.google.gson.Gson;

import java.util.function.BiConsumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's answer of the tests' endpoints: its status, message and data. */
public class DataResponse<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Sends the call; the answer gets the data and the server's message, or null and the message of
     * the failure (the server's own for an error status).
     */
    public static <T> void enqueue(Call<DataResponse<T>> call, BiConsumer<T, String> answer) {
        call.enqueue(new Callback<DataResponse<T>>() {
            @Override
            public void onResponse(Call<DataResponse<T>> c, Response<DataResponse<T>> response) {
                DataResponse<?> body = response.body();
                try {
                    if (body == null) body = new Gson().fromJson(response.errorBody().charStream(), DataResponse.class);
                } catch (RuntimeException e) {
                    body = null;
                }
                answer.accept(response.isSuccessful() && body != null ? response.body().data : null,
                        body != null && body.message != null ? body.message : "No response from the server");
            }

            @Override
            public void onFailure(Call<DataResponse<T>> c, Throwable t) {
                answer.accept(null, "The server is not responding");
            }
        });
    }
}
