/*
 * Checks the OMR answer-sheet screen against test records served by ServerTest: loading, moving
 * between questions, the summary, opening the PDFs, submission and the result overview. start
 * launches the activity with a test_id extra and waits for its progress bar to hide, and answer
 * optionally checks an option and then presses save-and-next. submit confirms the dialog and waits
 * for the result fragment. Time passes only through the looper's idleFor, so the timer and
 * time-taken values are exact.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.qjdpzu.vfgxpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testing.ServerTest;
import testing.TestApp;
import ui.binding.ContentTestOmrBinding;

@RunWith(RobolectricTestRunner.class)
public class TestOmrTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        // Test "1" has 3 questions with 4 options, +4 and −1 marks, 30 minutes, and answer key
        // A,B,C.
        server.put("test_pdfs", "{id:'1', title:'Mock 1', pdfUrl:'https://x.test/m1.pdf', saveFlag:'1', questions:'3', optionCount:'4',"
                + " positiveMark:'4', negativeMark:'1', solutionPdf:'https://x.test/s1.pdf', time:'30', answerKey:'A,B,C'}");
    }

    private TestOmrMainActivity start(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestOmrMainActivity.class).putExtra("test_id", id);
        TestOmrMainActivity activity = Robolectric.buildActivity(TestOmrMainActivity.class, intent).setup().get();
        TestApp.waitFor(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    private void answer(TestOmrMainActivity activity, int option) {
        // A negative option selects nothing, leaving the question unattempted before moving on.
        if (option >= 0) ((RadioButton) activity.binding.options.getChildAt(option)).setChecked(true);
        activity.binding.saveNext.performClick();
    }

    private OmrResultOverviewFragment submit(TestOmrMainActivity activity) throws Exception {
        activity.binding.submitButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit).performClick();
        // Confirming submission dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TestApp.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.result_container) != null);
        return (OmrResultOverviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.result_container);
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsTheTestsFirstQuestionOptionsAndClock() throws Exception {
        TestOmrMainActivity activity = start("1");
        assertEquals("Mock 1", text(activity.binding.testTitle));
        assertEquals("Question 1 of 3", text(activity.binding.questionNumber));
        // The fourth of four options is labelled D.
        assertEquals("D", text(activity.binding.options.getChildAt(3)));
        assertEquals("Time left 30:00", text(activity.binding.timerText));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        // 30:00 less 65 seconds is 28:55.
        assertEquals("Time left 28:55", text(activity.binding.timerText));
    }

    @Test
    public void aTestThatIsNotThereIsReported() throws Exception {
        start("9");
        // There is no test "9" on the server.
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveAndNextKeepsTheOptionAndMovesOn() throws Exception {
        TestOmrMainActivity activity = start("1");
        answer(activity, 1);
        assertEquals("Question 2 of 3", text(activity.binding.questionNumber));
        // Option index 1 is stored as the letter B.
        assertEquals("B", activity.testOmrViewModel.getTestOMRModel().getTestAttempt().get(0).getOptionSelected());
        // Returning to question 0 must restore the saved option.
        activity.showQuestion(0);
        assertEquals("B", activity.selectedOption());
    }

    @Test
    public void theSummaryCountsTheSheetAndShowsTheMarks() throws Exception {
        TestOmrMainActivity activity = start("1");
        answer(activity, 0);
        answer(activity, -1);
        activity.binding.summaryButton.performClick();
        activity.binding.summaryButton.performClick();
        ContentTestOmrBinding summary = activity.binding.omrSummary;
        assertEquals(View.VISIBLE, summary.getRoot().getVisibility());
        assertEquals("3", text(summary.questionCount));
        assertEquals("+ 4", text(summary.positiveMarkText));
        assertEquals("- 1", text(summary.negativeMarkText));
        // Q1 was answered and Q2 skipped; Q3 was never reached, which makes 1 attempted and 2
        // unattempted.
        assertEquals("1", text(summary.attemptedText));
        assertEquals("2", text(summary.unattemptedText));
        assertEquals(3, summary.omrRecycler.getAdapter().getItemCount());
        assertEquals(1, summary.omrRecycler.getItemDecorationCount());
    }

    @Test
    public void aTestWithoutMarksHidesThem() throws Exception {
        // Test "2" has empty marks and time.
        server.put("test_pdfs", "{id:'2', title:'Mock 2', questions:'2', optionCount:'4', positiveMark:'', negativeMark:'', time:'', answerKey:'A,B'}");
        TestOmrMainActivity activity = start("2");
        activity.binding.summaryButton.performClick();
        assertEquals(View.GONE, activity.binding.omrSummary.marksLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.omrSummary.positiveMarkText.getVisibility());
    }

    @Test
    public void theQuestionPaperOpensInThePdfViewer() throws Exception {
        TestOmrMainActivity activity = start("1");
        activity.binding.questionPdf.performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://x.test/m1.pdf", pdf.getStringExtra("url"));
        assertEquals("Mock 1", pdf.getStringExtra("title"));
        assertEquals("1", pdf.getStringExtra("save_flag"));
    }

    @Test
    public void submittingShowsTheResultOverviewAndItsChart() throws Exception {
        TestOmrMainActivity activity = start("1");
        answer(activity, 0);
        answer(activity, 2);
        // 1205 seconds is 20 minutes and 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1205));
        activity.binding.summaryButton.performClick();
        activity.binding.omrSummary.summarySubmit.performClick();
        OmrResultOverviewFragment result = submit(activity);
        // Q1 A is correct (+4) and Q2 C against key B is wrong (−1), while Q3 is unattempted. The
        // score is 4 − 1 = 3 out of 3 × 4 = 12, with 1 of 2 attempted correct, which is 50.0%.
        assertEquals("3", text(result.binding.score));
        assertEquals("Out of 12", text(result.binding.outOf));
        assertEquals("50.0% Accuracy", text(result.binding.accuracy));
        assertEquals("Time Taken - 20 Minutes : 05 Seconds", text(result.binding.timeTaken));
        assertEquals("1", text(result.binding.unattemptedAnswers));
        // Chart label 1 is Incorrect and label 2 is Unattempted.
        assertEquals("Incorrect", activity.binding.answerChart.getLabel(1));
        assertEquals("Unattempted", activity.binding.answerChart.getLabel(2));
        result.binding.solutionPdf.performClick();
        assertEquals("https://x.test/s1.pdf", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void timeOverAnHourIsShownInHoursMinutesAndSeconds() throws Exception {
        // Test "3" has one question and 90 minutes, and no solution PDF.
        server.put("test_pdfs", "{id:'3', title:'Long', questions:'1', optionCount:'2', positiveMark:'1', negativeMark:'', time:'90', answerKey:'A'}");
        TestOmrMainActivity activity = start("3");
        // 3700 seconds is 1 hour, 1 minute and 40 seconds, still inside the 90 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3700));
        OmrResultOverviewFragment result = submit(activity);
        assertEquals("Time Taken - 01 Hours : 01 Minutes : 40 Seconds", text(result.binding.timeTaken));
        // With no solution PDF, its button is hidden.
        assertEquals(View.GONE, result.binding.solutionPdf.getVisibility());
    }

    @Test
    public void anUntimedTestHidesTheTimeTaken() throws Exception {
        server.put("test_pdfs", "{id:'2', title:'Mock 2', questions:'1', optionCount:'2', positiveMark:'', negativeMark:'', time:'', answerKey:'A'}");
        // A test with an empty time hides the time-taken line.
        OmrResultOverviewFragment result = submit(start("2"));
        assertEquals(View.GONE, result.binding.timeTaken.getVisibility());
    }
}
