/*
 * Reads a file from a content URI into memory, Base64-encodes it on one line and posts it with its
 * extension and optional name. The listener gets either the uploaded file's URL, taken from
 * data.url in the answer, or a failure message. The static encoder is also used for doubt audio.
 */
package com.appx.core.viewmodel;

import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.qjdpzu.vfgxpt.App;
import com.qjdpzu.vfgxpt.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.ui.views.DoubtImageListener;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Uploads an image to the server. */
public class ImageHelperViewModel extends ViewModel {
    /** Sends the image at uri with its extension (".jpg") under name (null: the server names it). */
    public void uploadByApi(DoubtImageListener listener, String extension, Uri uri, String name) {
        String file;
        try {
            // A read error is reported through onUploadFailed and the method returns, so no
            // request is sent.
            file = base64(uri);
        } catch (IOException | RuntimeException e) {
            listener.onUploadFailed(String.valueOf(e.getMessage()));
            return;
        }
        ApiClient.getInstance().getApi().uploadImage(extension, name, file).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The answer is expected to look like {"data":{"url":"..."}}.
                if (response.isSuccessful()) listener.onImagePathReady(response.body().getAsJsonObject("data").get("url").getAsString());
                else listener.onUploadFailed(AuthenticationViewModel.message(response));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                listener.onUploadFailed(App.getInstance().getString(R.string.server_not_responding));
            }
        });
    }

    /** The file at uri, Base64-encoded. */
    public static String base64(Uri uri) throws IOException {
        // try-with-resources closes the stream even when a read throws.
        try (InputStream in = App.getInstance().getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            // NO_WRAP keeps the output on one line. Size grows by four thirds: a 3000-byte file
            // becomes 4000 characters.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }
    }
}
