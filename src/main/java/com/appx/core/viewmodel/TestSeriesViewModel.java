/*
 * Quiz series, quiz questions, test series, a series' test titles and a test attempt are fetched
 * from the server and handed to screen callbacks. The user's choices are stored as JSON or boolean
 * flags in the app's default preferences, where other screens read them back. Each setter and
 * getter pair shares one key, so a getter returns null until its setter has run. Quiz questions
 * never reach a caller directly; they only land in the preferences. The last three requests share
 * one private callback builder, which reduces each answer to a success flag plus the body.
 */
package com.appx.core.viewmodel;

import java.util.ArrayList;
import com.appx.core.model.ListResponse;
import com.appx.core.model.TestSeriesModel;
import app.callback.RecordsListener;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import app.listener.TestSeriesListener;

import com.appx.core.model.DataResponse;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.App;

import java.util.List;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads the test series from the server; keeps what the user chose in the preferences, as the other screens read it. */
public class TestSeriesViewModel extends ViewModel {
    /**
     * These are the same default preferences other screens read, so every key written here is
     * visible app-wide.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    private final Gson gson = new Gson();

    public void fetchQuizTestSeries(TestSeriesListener listener) {
        ApiClient.getInstance().getApi().getQuizTestSeries().enqueue(new Callback<DataResponse<List<QuizTestSeriesDataModel>>>() {
            @Override
            public void onResponse(Call<DataResponse<List<QuizTestSeriesDataModel>>> call, Response<DataResponse<List<QuizTestSeriesDataModel>>> response) {
                // The dialog is closed on every response, before either the data or the error is
                // reported.
                listener.closeDialog();
                if (response.isSuccessful()) {
                    listener.setQuizTestSeries(response.body().getData());
                } else {
                    // An HTTP error passes the status message; the series list is set only on a
                    // successful status.
                    listener.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<DataResponse<List<QuizTestSeriesDataModel>>> call, Throwable t) {
                listener.closeDialog();
                // Every failure without a response is reported as no network, whatever its cause.
                listener.showNoNetwork();
            }
        });
    }

    /** Loads a series' questions with their answers into "CURRENT_QUIZ_DATA" (removed until they come). */
    public void fetchQuizQuestions(String seriesId) {
        // Removing the key first means no reader sees the previous series' questions while the new
        // ones load.
        preferences.edit().remove("CURRENT_QUIZ_DATA").apply();
        ApiClient.getInstance().getApi().getQuizQuestions(seriesId).enqueue(new Callback<DataResponse<List<QuizQuestionsModel>>>() {
            @Override
            public void onResponse(Call<DataResponse<List<QuizQuestionsModel>>> call, Response<DataResponse<List<QuizQuestionsModel>>> response) {
                if (response.isSuccessful()) {
                    preferences.edit().putString("CURRENT_QUIZ_DATA", gson.toJson(response.body().getData())).apply();
                }
            }

            // A failure leaves the key absent and notifies no one, so readers of CURRENT_QUIZ_DATA
            // must handle its absence.
            @Override
            public void onFailure(Call<DataResponse<List<QuizQuestionsModel>>> call, Throwable t) {
            }
        });
    }

    public void setMyTestSeries(boolean myTestSeries) {
        // Each flag is stored under its own key for other screens; nothing in this class reads it
        // back.
        preferences.edit().putBoolean("IS_MY_TEST_SERIES", myTestSeries).apply();
    }

    public void setHideSolution(boolean hideSolution) {
        preferences.edit().putBoolean("HIDE_SOLUTION", hideSolution).apply();
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel model) {
        preferences.edit().putString("SELECTED_QUIZ_TEST_SERIES", gson.toJson(model)).apply();
    }

    public QuizTestSeriesDataModel getSelectedQuizTestSeries() {
        // Gson returns null for the null default, so this is null until setSelectedQuizTestSeries
        // has run.
        return gson.fromJson(preferences.getString("SELECTED_QUIZ_TEST_SERIES", null), QuizTestSeriesDataModel.class);
    }

    // the search screen and a course's test series (CallbackDispatcher reloads them)
    private void testSeries(int start, String search, String courseId, String courseType, RecordsListener<TestSeriesModel> listener) {
        // Both public fetchers go through this method. The search path passes null course fields,
        // and the course path passes start 0 with a null search.
        ApiClient.getInstance().getApi().getTestSeries(start, search, courseId, courseType).enqueue(new Callback<ListResponse<TestSeriesModel>>() {
            @Override
            public void onResponse(Call<ListResponse<TestSeriesModel>> call, Response<ListResponse<TestSeriesModel>> response) {
                // An error status, a null body or null data each give a new empty list, so the
                // listener is always handed a non-null list.
                listener.onRecords(response.isSuccessful() && response.body() != null && response.body().getData() != null ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<ListResponse<TestSeriesModel>> call, Throwable t) {
                // A failure gives the same empty list, so the listener cannot tell it apart from a
                // search with no results.
                listener.onRecords(new ArrayList<>());
            }
        });
    }

    /** The test series whose title holds the search text, from start. */
    public void fetchAllTestSeries(RecordsListener<TestSeriesModel> listener, int start, String search) {
        testSeries(start, search, null, null, listener);
    }

    public void fetchTestSeriesByCourseID(RecordsListener<TestSeriesModel> listener, String courseId, String courseType) {
        // The start is 0 on every call, so a course's series are always asked for from the
        // beginning.
        testSeries(0, null, courseId, courseType, listener);
    }

    // The test series chosen for its screens and for its offline form; the form's post; a series' tests and a test's attempt
    public void setSelectedTestSeries(com.appx.core.model.TestSeriesModel model) {
        // SELECTED_TEST_SERIES and OFFLINE_TEST_SERIES are separate keys, so choosing a series for
        // its screens leaves the one kept for the offline form unchanged.
        preferences.edit().putString("SELECTED_TEST_SERIES", gson.toJson(model)).apply();
    }

    public com.appx.core.model.TestSeriesModel getSelectedTestSeries() {
        return gson.fromJson(preferences.getString("SELECTED_TEST_SERIES", null), com.appx.core.model.TestSeriesModel.class);
    }

    public void setOfflineTestSeries(com.appx.core.model.TestSeriesModel model) {
        preferences.edit().putString("OFFLINE_TEST_SERIES", gson.toJson(model)).apply();
    }

    public com.appx.core.model.TestSeriesModel getOfflineTestSeries() {
        return gson.fromJson(preferences.getString("OFFLINE_TEST_SERIES", null), com.appx.core.model.TestSeriesModel.class);
    }

    /** Posts the offline-test form; the fragment gets whether the server took it, and its message. */
    public void postOfflineTestData(com.appx.core.model.OfflineTestFormModel form, app.ui.DobFragment fragment) {
        // The server's message is read only when the flag is true, which guarantees a body;
        // otherwise a fixed string resource is passed.
        ApiClient.getInstance().getApi().postOfflineTestForm(form).enqueue(answer(
                (ok, response) -> fragment.onOfflineTestPosted(ok, ok ? response.getMessage() : App.getInstance().getString(com.qjdpzu.vfgxpt.R.string.something_went_wrong_))));
    }

    /** A series' tests for the screen (none if the server can't be asked). */
    public void fetchTestTitles(String seriesId, java.util.function.Consumer<List<com.appx.core.model.TestTitleModel>> screen) {
        // A false flag gives a new empty list instead of reading the body.
        ApiClient.getInstance().getApi().getTestTitles(seriesId).enqueue(answer((ok, response) -> screen.accept(ok ? response.getData() : new java.util.ArrayList<>())));
    }

    /** The user's attempt of a test for the fragment (null: none, or the server can't be asked). */
    public void getTestAttempt(app.ui.ClockSyncFragment fragment, com.appx.core.model.TestTitleModel test) {
        ApiClient.getInstance().getApi().getTestAttempt(test.getId()).enqueue(answer((ok, response) -> fragment.showTestAttempt(ok ? response.getData() : null)));
    }

    /**
     * The flag is true only for a successful status with a non-null body, so callers may read the
     * body whenever it is true. For example, a 200 with an empty body gives false.
     */
    private static <T> Callback<DataResponse<T>> answer(java.util.function.BiConsumer<Boolean, DataResponse<T>> then) {
        return new Callback<DataResponse<T>>() {
            @Override
            public void onResponse(Call<DataResponse<T>> call, Response<DataResponse<T>> response) {
                then.accept(response.isSuccessful() && response.body() != null, response.body());
            }

            @Override
            public void onFailure(Call<DataResponse<T>> call, Throwable t) {
                // A transport failure passes false and a null body, the same pair an error status
                // with no body gives.
                then.accept(false, null);
            }
        };
    }
}
