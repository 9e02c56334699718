package com.appx.core.viewmodel;

import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.AddDoubtModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DataResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.qjdpzu.vfgxpt.App;

import java.io.IOException;
import java.util.Map;

import app.ui.views.DoubtsView;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads, posts and deletes doubts, and the exams and teachers they are filed under; reports to the screen given. */
public class CustomDoubtsViewModel extends ViewModel {
    public void getDoubtExams(DoubtsView view) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().getDoubtExams(), (list, message) -> view.onExamsLoaded(list));
    }

    /** The teachers of a course; type "10" for a premium course's, "1" otherwise. */
    public void getTeachers(DoubtsView view, int courseId, String type) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().getDoubtTeachers(courseId, type), (list, message) -> view.onTeachersLoaded(list));
    }

    /** The doubts of one user ("-1": everyone's) in a course ("-1": all courses). */
    public void getDoubtList(DoubtsView view, String userId, String courseId) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().getDoubts(userId, courseId), (list, message) -> view.onDoubtListLoaded(list));
    }

    /** A doubt's comments (null: the load failed). */
    public void getDoubtComments(DoubtsView view, String doubtId) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().getDoubtComments(doubtId), (list, message) -> view.onCommentsLoaded(list));
    }

    public void addNewDoubt(DoubtsView view, AddDoubtModel doubt, boolean isPremium) {
        Map<String, String> fields = new Gson().fromJson(new Gson().toJson(doubt), new TypeToken<Map<String, String>>() {}.getType());
        DataResponse.enqueue(ApiClient.getInstance().getApi().addDoubt(fields, isPremium), (data, message) -> {
            if (data != null) view.onDoubtAdded();
            else Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show();
        });
    }

    /** The listener hears false once the server deleted the doubt; a refusal's message is shown (another user's doubt). */
    public void removeDoubt(DoubtsView view, String doubtId) {
        DataResponse.enqueue(ApiClient.getInstance().getApi().deleteDoubt(doubtId), (deleted, message) -> {
            if (deleted == null) Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show();
            view.onDoubtDeleted(Boolean.TRUE.equals(deleted));
        });
    }

    /** Keeps the recording to play for the streaming screen. */
    public void setSelectedRecordVideo(AllRecordModel record) {
        PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(record)).apply();
    }

    /** Uploads the audio at uri, then posts the doubt with its address; id is the doubt's ("-1": a new one). */
    public void uploadAudioByApi(DoubtsView view, String id, Uri uri) {
        String file;
        try {
            file = ImageHelperViewModel.base64(uri);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(App.getInstance(), String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getInstance().getApi().uploadImage(".mp3", null, file).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) view.submitDoubt("", response.body().getAsJsonObject("data").get("url").getAsString());
                else Toast.makeText(App.getInstance(), AuthenticationViewModel.message(response), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(App.getInstance(), "The server is not responding", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
