/*
 * Fragment that shows the summary of a finished OMR test: score, accuracy, answer counts, time
 * taken and an optional solution PDF button. onCreateView inflates the layout, checks each
 * required view and builds the binding. onViewCreated then fills that binding from the public
 * fields resultOverviewModel and omrModel, which nothing here assigns, so the creator must set
 * them first. The solution PDF comes from a TestOmrViewModel owned by this fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import adapters.SolutionPdfClickListener;
import bindings.OmrResultOverviewBinding;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.qjdpzu.vfgxpt.R;
import app.util.AppUtils;
import util.ViewFinder;

import java.util.Locale;

public final class OmrResultOverviewFragment extends BaseFragment {

    public OmrResultOverviewBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created with this fragment as owner; getSelectedTestPdfModel below reads from this
        // instance.
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        // Stays empty, which hides the time line, when either time field is empty or the elapsed
        // time works out to zero.
        String timeTaken = "";
        if (!AppUtils.isEmpty(omrModel.getTime()) && !AppUtils.isEmpty(omrModel.getTimeRemaining())) {
            long timeToAttempt = Long.parseLong(omrModel.getTime());
            // Elapsed seconds = getTime × 60 − getTimeRemaining; for example, 30 and 600 give 1800
            // − 600 = 1200. Both values must parse as longs, or parseLong throws
            // NumberFormatException.
            long totalTime = (timeToAttempt * 60L) - Long.parseLong(omrModel.getTimeRemaining());
            // Split into hours, minutes and seconds: 1200 gives 0, 20, 0, and 3725 gives 1, 2, 5.
            long hours = totalTime / 3600;
            long minutes = totalTime / 60 % 60;
            long seconds = totalTime % 60;
            if (hours != 0 || minutes != 0 || seconds != 0) {
                // With zero hours, the minutes choose between "minutes and seconds" and "seconds
                // only"; any hours show all three. So 1200 becomes "20 Minutes : 00 Seconds" and
                // 45 becomes "45 Seconds".
                if (hours == 0 && minutes != 0) {
                    timeTaken = String.format(Locale.getDefault(), "%02d Minutes : %02d Seconds", minutes, seconds);
                } else if (hours == 0) {
                    timeTaken = String.format(Locale.getDefault(), "%02d Seconds", seconds);
                } else {
                    timeTaken = String.format(Locale.getDefault(), "%02d Hours : %02d Minutes : %02d Seconds", hours, minutes, seconds);
                }
            }
        }
        binding.score.setText(String.valueOf(resultOverviewModel.getScore()));
        binding.accuracy.setText(resultOverviewModel.getAccuracy() + "% Accuracy");
        // The bar runs from 0 to 100, and its progress is the accuracy cast to int, which drops
        // any fraction.
        binding.accuracyPercentage.setMax(100);
        binding.outOf.setText("Out of " + resultOverviewModel.getMaxScore());
        if (AppUtils.isEmpty(timeTaken)) {
            binding.timeTaken.setVisibility(View.GONE);
        } else {
            binding.timeTaken.setVisibility(View.VISIBLE);
            binding.timeTaken.setText("Time Taken - " + timeTaken);
        }
        binding.accuracyPercentage.setProgress((int) resultOverviewModel.getAccuracy());
        binding.totalQuestions.setText(omrModel.getQuestions());
        binding.correctAnswers.setText(String.valueOf(resultOverviewModel.getCorrect()));
        binding.incorrectAnswers.setText(String.valueOf(resultOverviewModel.getIncorrect()));
        binding.unattemptedAnswers.setText(String.valueOf(resultOverviewModel.getUnattempted()));
        TestPdfModel testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
        // The button shows only when a PDF model is selected and its solution PDF value is not
        // empty; otherwise it is hidden.
        if (testPdfModel != null && !AppUtils.isEmpty(testPdfModel.getSolutionPdf())) {
            binding.solutionPdf.setVisibility(View.VISIBLE);
            binding.solutionPdf.setOnClickListener(new SolutionPdfClickListener(this, testPdfModel, 20));
        } else {
            binding.solutionPdf.setVisibility(View.GONE);
        }
    }

    /**
     * Both are read in onViewCreated without null checks, so they must be assigned before the view
     * is created.
     */
    public TestOmrResultOverviewModel resultOverviewModel;
    public TestOmrModel omrModel;

    public TestOmrViewModel testOmrViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the root must be a LinearLayout for the binding cast below.
        View root = inflater.inflate(R.layout.fragment_omr_result_overview_layout, null, false);
        // id always holds the view being looked up, so when a lookup returns null the exception
        // names that view.
        int id = R.id.accuracy;
        // Lookups run in a fixed order and stop at the first missing view.
        TextView accuracy = (TextView) ViewFinder.find(root, R.id.accuracy);
        if (accuracy != null) {
            id = R.id.accuracy_percentage;
            ProgressBar accuracyPercentage = (ProgressBar) ViewFinder.find(root, R.id.accuracy_percentage);
            if (accuracyPercentage != null) {
                id = R.id.correct_answers;
                TextView correctAnswers = (TextView) ViewFinder.find(root, R.id.correct_answers);
                if (correctAnswers != null) {
                    id = R.id.incorrect_answers;
                    TextView incorrectAnswers = (TextView) ViewFinder.find(root, R.id.incorrect_answers);
                    if (incorrectAnswers != null) {
                        id = R.id.out_of;
                        TextView outOf = (TextView) ViewFinder.find(root, R.id.out_of);
                        if (outOf != null) {
                            id = R.id.score;
                            TextView score = (TextView) ViewFinder.find(root, R.id.score);
                            if (score != null) {
                                id = R.id.share;
                                LinearLayout share = (LinearLayout) ViewFinder.find(root, R.id.share);
                                if (share != null) {
                                    id = R.id.solution_pdf;
                                    Button solutionPdf = (Button) ViewFinder.find(root, R.id.solution_pdf);
                                    if (solutionPdf != null) {
                                        id = R.id.time_taken;
                                        TextView timeTaken = (TextView) ViewFinder.find(root, R.id.time_taken);
                                        if (timeTaken != null) {
                                            id = R.id.total_questions;
                                            TextView totalQuestions = (TextView) ViewFinder.find(root, R.id.total_questions);
                                            if (totalQuestions != null) {
                                                id = R.id.unattempted_answers;
                                                TextView unattemptedAnswers = (TextView) ViewFinder.find(root, R.id.unattempted_answers);
                                                if (unattemptedAnswers != null) {
                                                    // All eleven child views were found; the binding
                                                    // holds them together with the root.
                                                    binding = new OmrResultOverviewBinding((LinearLayout) root, accuracy, accuracyPercentage, correctAnswers, incorrectAnswers, outOf, score, share, solutionPdf, timeTaken, totalQuestions, unattemptedAnswers);
                                                    return binding.getRoot();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // full resource name for the message.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
