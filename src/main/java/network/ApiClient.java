package network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.qjdpzu.vfgxpt.App;
import com.qjdpzu.vfgxpt.R;

import com.appx.core.model.DataResponse;
import com.google.gson.Gson;

import java.util.function.BiConsumer;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one client of its server: Retrofit with Gson, at the address of the setting "base_url" (the string
 * resource base_url unless the preferences hold another), sending the session token that the preferences hold, and
 * answering its callers on the main thread.
 */
public class ApiClient {
    private static ApiClient instance;
    private final String baseUrl;
    private final SharedPreferences preferences;
    private final Api api;

    private ApiClient(String baseUrl, SharedPreferences preferences) {
        this.baseUrl = baseUrl;
        this.preferences = preferences;
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String token = preferences.getString("token", "");
            return chain.proceed(token.isEmpty() ? chain.request()
                    : chain.request().newBuilder().header("Authorization", token).build());
        }).build();
        Handler main = new Handler(Looper.getMainLooper());
        this.api = new Retrofit.Builder().baseUrl(baseUrl).client(client).callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
    }

    public static synchronized ApiClient getInstance() {
        Context context = App.getInstance();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String url = preferences.getString("base_url", context.getString(R.string.base_url));
        if (instance == null || !instance.baseUrl.equals(url) || instance.preferences != preferences) instance = new ApiClient(url, preferences);
        return instance;
    }

    public Api getApi() {
        return api;
    }

    public Api getService() {
        return getApi();
    }

    /**
     * Sends the request; done gets the answer and its message, or null and the error's message (the server's, or
     * server_not_responding when there is no answer), on the main thread.
     */
    public static <T> void enqueue(Call<DataResponse<T>> call, BiConsumer<DataResponse<T>, String> done) {
        call.enqueue(new Callback<DataResponse<T>>() {
            @Override
            public void onResponse(Call<DataResponse<T>> c, Response<DataResponse<T>> response) {
                if (response.isSuccessful()) {
                    done.accept(response.body(), response.body().getMessage());
                    return;
                }
                String message = response.message();
                try {
                    message = new Gson().fromJson(response.errorBody().charStream(), DataResponse.class).getMessage();
                } catch (RuntimeException e) {
                    // not the server's JSON: the HTTP message stays
                }
                done.accept(null, message);
            }

            @Override
            public void onFailure(Call<DataResponse<T>> c, Throwable t) {
                done.accept(null, App.getInstance().getString(R.string.server_not_responding));
            }
        });
    }
}
