/*
 * Inflates activity_test_omr and resolves each view once into final fields: the progress bar, the
 * title and the timer, the question panel with its number and option group, the action buttons,
 * the answer chart and the nested OMR summary. The summary is bound through ContentTestOmrBinding
 * from the omr_summary view, so its fields come from that sub-tree alone.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.chart.BarChart;

import com.qjdpzu.vfgxpt.R;

/** Binding of activity_test_omr: the test's question and options, its buttons, summary, chart and result. */
public final class ActivityTestOmrBinding {
    public final View root;
    public final ProgressBar progressBar;
    public final TextView testTitle;
    public final TextView timerText;
    public final View testPanel;
    public final TextView questionNumber;
    public final RadioGroup options;
    public final Button saveNext;
    public final Button summaryButton;
    public final Button questionPdf;
    public final Button submitButton;
    public final ContentTestOmrBinding omrSummary;
    public final BarChart answerChart;

    private ActivityTestOmrBinding(View root) {
        this.root = root;
        progressBar = root.findViewById(R.id.progress_bar);
        testTitle = root.findViewById(R.id.test_title);
        timerText = root.findViewById(R.id.timer_text);
        testPanel = root.findViewById(R.id.test_panel);
        questionNumber = root.findViewById(R.id.question_number);
        options = root.findViewById(R.id.options);
        saveNext = root.findViewById(R.id.save_next);
        summaryButton = root.findViewById(R.id.summary_button);
        questionPdf = root.findViewById(R.id.question_pdf);
        submitButton = root.findViewById(R.id.submit_button);
        // bind receives whatever findViewById returns. If omr_summary is missing, the summary's
        // own lookups throw a NullPointerException inside ContentTestOmrBinding.
        omrSummary = ContentTestOmrBinding.bind(root.findViewById(R.id.omr_summary));
        answerChart = root.findViewById(R.id.answer_chart);
    }

    public static ActivityTestOmrBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so getRoot returns a detached view that the activity must
        // attach itself.
        return new ActivityTestOmrBinding(inflater.inflate(R.layout.activity_test_omr, null, false));
    }

    public View getRoot() {
        return root;
    }
}
