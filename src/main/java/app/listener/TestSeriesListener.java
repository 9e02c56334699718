/*
 * Callbacks through which the test series code drives its screen: dialogs, messages, errors, the
 * no-network state and the loaded lists. CourseHelper, for example, calls showMessage for a
 * refused purchase and showError for a request that failed.
 */
package app.listener;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;

import java.util.List;

/** Hears the test series view model's answers. */
public interface TestSeriesListener {
    void closeDialog();

    void showMessage(String message);

    void showError(String message);

    void resetMyTestSeries();

    void onTestSeriesClicked(TestSeriesModel testSeriesModel);

    void showNoNetwork();

    void setTestSeries(List<TestSeriesModel> list);

    void setQuizTestSeries(List<QuizTestSeriesDataModel> list);
}
