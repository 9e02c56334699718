/*
 * An OMR test is loaded by id: its data is written as JSON to the default preferences under
 * SELECTED_TEST_PDF, an in-memory TestOmrModel is built from the same data, and then the activity
 * is told. fetchTest must succeed before saveAndNextQuestion or submitTestByApi, because both read
 * testOmrModel, which is null until then. Options are recorded one question at a time into the
 * model's attempt list and are sent together as one comma-joined string with the time remaining.
 * HTTP errors report the response's status message, and transport failures report a fixed string
 * resource.
 */
package com.appx.core.viewmodel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.model.DataResponse;
import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestPdfModel;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.App;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An OMR test: loads it from the server (kept as the selected test in the preferences, which the result screen reads),
 * keeps the sheet being filled, and submits it for its result.
 */
public class TestOmrViewModel extends ViewModel {
    /**
     * These are the app's default preferences, so the stored test can be read by any screen that
     * uses the same key.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    private final Gson gson = new Gson();
    /**
     * This is set only by a successful fetchTest and lives only as long as this view model, while
     * the preferences copy outlasts it.
     */
    private TestOmrModel testOmrModel;

    public TestPdfModel getSelectedTestPdfModel() {
        // This reads back what fetchTest wrote. Before any fetch the key is absent, getString
        // yields null, and Gson's fromJson returns null for a null string.
        return gson.fromJson(preferences.getString("SELECTED_TEST_PDF", null), TestPdfModel.class);
    }

    public TestOmrModel getTestOMRModel() {
        return testOmrModel;
    }

    public void fetchTest(TestOmrMainActivity activity, String testId) {
        ApiClient.getInstance().getApi().getTestPdf(testId).enqueue(new Callback<DataResponse<TestPdfModel>>() {
            @Override
            public void onResponse(Call<DataResponse<TestPdfModel>> call, Response<DataResponse<TestPdfModel>> response) {
                // An HTTP error leaves both the stored test and testOmrModel unchanged.
                if (!response.isSuccessful()) {
                    activity.showError(response.message());
                    return;
                }
                // The preference is written before the model is built and onTestLoaded runs, and
                // apply updates the in-memory preferences at once, so a screen opened from that
                // callback already sees the new test.
                preferences.edit().putString("SELECTED_TEST_PDF", gson.toJson(response.body().getData())).apply();
                testOmrModel = new TestOmrModel(response.body().getData());
                activity.onTestLoaded();
            }

            @Override
            public void onFailure(Call<DataResponse<TestPdfModel>> call, Throwable t) {
                activity.showError(activity.getString(R.string.server_not_responding));
            }
        });
    }

    /** Marks the option chosen for the shown question on the sheet and shows the next question (the last stays). */
    public void saveAndNextQuestion(TestOmrMainActivity activity) {
        // The option is stored at the activity's current index, so currentQuestion must be a valid
        // index into the attempt list.
        testOmrModel.getTestAttempt().get(activity.currentQuestion).setOptionSelected(activity.selectedOption());
        // For example, with 10 questions and index 9, min(10, 9) keeps 9, so the last question is
        // shown again instead of running past the end.
        activity.showQuestion(Math.min(activity.currentQuestion + 1, testOmrModel.getTestAttempt().size() - 1));
    }

    /** Sends the sheet's options (comma-separated, "" for none) and the time left; the result goes to the activity. */
    public void submitTestByApi(TestOmrMainActivity activity) {
        // There is one entry per attempt, in list order, so answers match questions by position.
        // For example, the options "A", "" and "C" join to "A,,C".
        List<String> answers = new ArrayList<>();
        for (TestOmrAttemptModel attempt : testOmrModel.getTestAttempt()) answers.add(attempt.getOptionSelected());
        ApiClient.getInstance().getApi().submitOmr(testOmrModel.getTestId(), String.join(",", answers), testOmrModel.getTimeRemaining())
                .enqueue(new Callback<DataResponse<TestOmrResultOverviewModel>>() {
                    @Override
                    public void onResponse(Call<DataResponse<TestOmrResultOverviewModel>> call, Response<DataResponse<TestOmrResultOverviewModel>> response) {
                        // Only a successful status passes the result data to the activity;
                        // otherwise the status message is shown.
                        if (response.isSuccessful()) {
                            activity.showResult(response.body().getData());
                        } else {
                            activity.showError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResponse<TestOmrResultOverviewModel>> call, Throwable t) {
                        // Failures with no response show a fixed string resource, not the
                        // throwable's message.
                        activity.showError(activity.getString(R.string.server_not_responding));
                    }
                });
    }
}
