package network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.qjdpzu.vfgxpt.App;
import com.qjdpzu.vfgxpt.R;

import okhttp3.OkHttpClient;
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
}
