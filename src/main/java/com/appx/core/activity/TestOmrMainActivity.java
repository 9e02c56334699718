/*
 * Fills the OMR answer sheet for the test named by the "test_id" extra. TestOmrViewModel fetches
 * the test, and onTestLoaded adds one lettered option button per option, shows question 0 and
 * starts a one-second clock on the main thread that counts the model's remaining seconds down.
 * Save-next, summary, summary submit and question PDF go to TestOmrClickHandler cases 0 to 3, and
 * the submit button asks first through a sheet. showResult stops the clock and swaps the panels
 * for a chart and an overview fragment.
 */
package com.appx.core.activity;

import app.callback.CallbackDispatcher;
import events.ReadyListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;
import app.listener.ClickActionListener;
import app.listener.TestOmrClickHandler;
import app.ui.AnswerStatusFormatter;
import app.ui.OmrResultOverviewFragment;

import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;

import ui.binding.ActivityTestOmrBinding;

/**
 * Fills the OMR sheet of a test (extra "test_id") from the server, one question at a time, against its clock; shows
 * the sheet's summary, submits it and shows its result.
 */
public class TestOmrMainActivity extends BaseActivity {
    public TestOmrViewModel testOmrViewModel;
    public ActivityTestOmrBinding binding;
    /** Hides the progress bar once the test has come (CallbackDispatcher). */
    public final ReadyListener readyListener = new CallbackDispatcher(this, 12);
    /**
     * Zero-based index of the shown question, set by showQuestion.
     */
    public int currentQuestion;
    /**
     * Runs on the main looper, so each tick can touch views; its pending posts are dropped in
     * showResult and onDestroy.
     */
    private final Handler clock = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestOmrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        binding.saveNext.setOnClickListener(new TestOmrClickHandler(this, 0));
        binding.summaryButton.setOnClickListener(new TestOmrClickHandler(this, 1));
        binding.omrSummary.summarySubmit.setOnClickListener(new TestOmrClickHandler(this, 2));
        binding.questionPdf.setOnClickListener(new TestOmrClickHandler(this, 3));
        binding.submitButton.setOnClickListener(v -> confirmSubmit());
        testOmrViewModel.fetchTest(this, getIntent().getStringExtra("test_id"));
    }

    /** The test has come: an option button for each of its options, its first question, and its clock. */
    public void onTestLoaded() {
        readyListener.updateBindingVisibility();
        binding.testPanel.setVisibility(View.VISIBLE);
        binding.testTitle.setText(testOmrViewModel.getSelectedTestPdfModel().getTitle());
        // The count comes as a string, and Integer.parseInt throws on a non-numeric one. The loop
        // only counts: each label comes from how many buttons are already there, so an option
        // count of "4" gives A, B, C and D.
        for (int i = Integer.parseInt(testOmrViewModel.getSelectedTestPdfModel().getOptionCount()); i > 0; i--) {
            RadioButton option = new RadioButton(this);
            option.setId(View.generateViewId());
            option.setText(String.valueOf((char) ('A' + binding.options.getChildCount())));
            binding.options.addView(option);
        }
        showQuestion(0);
        // An empty remaining time means no clock: tick never runs and the timer text is not set.
        if (!testOmrViewModel.getTestOMRModel().getTimeRemaining().isEmpty()) clock.post(this::tick);
    }

    private void tick() {
        TestOmrModel omr = testOmrViewModel.getTestOMRModel();
        // The remaining time is in whole seconds, held as a string, so 125 shows as 2 minutes and
        // 5 seconds. The decreased value is written back into the model before the next tick reads
        // it. At 0 nothing more is posted and the clock stops.
        long left = Long.parseLong(omr.getTimeRemaining());
        binding.timerText.setText(getString(R.string.tests_time_left, left / 60, left % 60));
        if (left > 0) clock.postDelayed(() -> {
            omr.setTimeRemaining(String.valueOf(left - 1));
            tick();
        }, 1000);
    }

    public void showQuestion(int index) {
        currentQuestion = index;
        TestOmrModel omr = testOmrViewModel.getTestOMRModel();
        binding.questionNumber.setText(getString(R.string.tests_question, index + 1, omr.getQuestions()));
        // The previous check is cleared first, and the saved answer is matched by label: a stored
        // "B" checks the button labelled B, and no match leaves none checked.
        binding.options.clearCheck();
        for (int i = 0; i < binding.options.getChildCount(); i++) {
            RadioButton option = (RadioButton) binding.options.getChildAt(i);
            if (option.getText().toString().equals(omr.getTestAttempt().get(index).getOptionSelected())) option.setChecked(true);
        }
    }

    /** The option checked for the shown question, or "" for none. */
    public String selectedOption() {
        // With nothing checked the group reports -1, findViewById returns null, and "" is
        // returned.
        RadioButton option = findViewById(binding.options.getCheckedRadioButtonId());
        return option == null ? "" : option.getText().toString();
    }

    /** The sheet's result: its chart of correct, incorrect and unattempted answers, and its overview. */
    public void showResult(TestOmrResultOverviewModel result) {
        // Stops the clock first, so no tick updates the timer once the result is up.
        clock.removeCallbacksAndMessages(null);
        binding.testPanel.setVisibility(View.GONE);
        binding.omrSummary.getRoot().setVisibility(View.GONE);
        binding.answerChart.setVisibility(View.VISIBLE);
        binding.answerChart.setLabelFormatter(new AnswerStatusFormatter());
        binding.answerChart.setValues(result.getCorrect(), result.getIncorrect(), result.getUnattempted());
        OmrResultOverviewFragment overview = new OmrResultOverviewFragment();
        // The fragment gets its data through public fields set before the transaction, not through
        // arguments.
        overview.resultOverviewModel = result;
        overview.omrModel = testOmrViewModel.getTestOMRModel();
        getSupportFragmentManager().beginTransaction().replace(R.id.result_container, overview).commit();
    }

    public void showError(String message) {
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so none runs on a destroyed activity.
        clock.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Asks before the sheet goes: its button submits (ClickActionListener case 13). */
    public void confirmSubmit() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        Button submit = new Button(this);
        submit.setId(R.id.dialog_submit);
        submit.setText(R.string.submit_test);
        // Here the sheet comes before the activity, the reverse of the argument order TestActivity
        // gives case 12.
        submit.setOnClickListener(new ClickActionListener(sheet, this, 13));
        sheet.setContentView(submit);
        sheet.show();
    }
}
