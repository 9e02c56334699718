/*
 * Handles the clicks of an OMR answer-sheet test screen, chosen by the mode set at construction: 0
 * saves the answer and moves on, 1 fills and shows the summary panel, 2 triggers the submit
 * button, and any other mode opens the test PDF in PdfViewerActivity. Data comes from the
 * activity's testOmrViewModel: its selected PDF model supplies question count, marks, option count
 * and PDF details, and its OMR model supplies the attempt list. Every read of the view model or
 * binding is null-checked, and an unset field ends the click with an exception.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.OmrGridAdapter;
import app.util.AppUtils;
import app.lang.Checks;
import app.util.LayoutUtils;
import app.util.OmrItemDecoration;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestOmrAttemptState;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;

import java.util.Iterator;

import ui.binding.ActivityTestOmrBinding;

public final class TestOmrClickHandler implements View.OnClickListener {
    public final int mode;
    public final TestOmrMainActivity activity;

    public TestOmrClickHandler(TestOmrMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                TestOmrMainActivity omrActivity = this.activity;
                // A null activity fails here with a named parameter check before any field is
                // read.
                Checks.checkParameterNotNull(omrActivity, "this$0");
                TestOmrViewModel testOmrViewModel = omrActivity.testOmrViewModel;
                if (testOmrViewModel != null) {
                    // Saving and advancing are left entirely to the view model, which is given the
                    // activity.
                    testOmrViewModel.saveAndNextQuestion(omrActivity);
                    return;
                }
                // throwUninitialized reports the unset field. The following throw null ends the
                // branch for Java's flow rules, and should the call return, it raises a
                // NullPointerException. The same pair ends every later null branch.
                Checks.throwUninitialized("testOmrViewModel");
                throw null;
            }
            case 1: {
                TestOmrMainActivity omrActivity = this.activity;
                Checks.checkParameterNotNull(omrActivity, "this$0");
                // The binding is read once into a local for the null check, while later steps read
                // omrActivity.binding again.
                ActivityTestOmrBinding omrBinding = omrActivity.binding;
                if (omrBinding != null) {
                    // The summary is made visible before it is filled, so if a later lookup
                    // throws, the panel is already shown with whatever was set so far.
                    omrBinding.omrSummary.getRoot().setVisibility(View.VISIBLE);
                    TextView textView = omrActivity.binding.omrSummary.questionCount;
                    TestOmrViewModel testOmrViewModel2 = omrActivity.testOmrViewModel;
                    if (testOmrViewModel2 != null) {
                        // Each step fetches the selected PDF model again from the view model field
                        // and checks both for null, rather than keeping one reference.
                        TestPdfModel selectedTestPdfModel = testOmrViewModel2.getSelectedTestPdfModel();
                        Checks.checkNotNull(selectedTestPdfModel);
                        textView.setText(selectedTestPdfModel.getQuestions());
                        TestOmrViewModel testOmrViewModel3 = omrActivity.testOmrViewModel;
                        if (testOmrViewModel3 != null) {
                            TestPdfModel selectedTestPdfModel2 = testOmrViewModel3.getSelectedTestPdfModel();
                            Checks.checkNotNull(selectedTestPdfModel2);
                            boolean marksHidden = false;
                            // The whole marks block, with both mark texts, is hidden only when the
                            // positive and negative marks are both empty.
                            if (AppUtils.isEmpty(selectedTestPdfModel2.getPositiveMark())) {
                                TestOmrViewModel testOmrViewModel4 = omrActivity.testOmrViewModel;
                                if (testOmrViewModel4 != null) {
                                    TestPdfModel selectedTestPdfModel3 = testOmrViewModel4.getSelectedTestPdfModel();
                                    Checks.checkNotNull(selectedTestPdfModel3);
                                    if (AppUtils.isEmpty(selectedTestPdfModel3.getNegativeMark())) {
                                        // marksHidden records this case so the block below is
                                        // skipped and the layout stays hidden.
                                        omrActivity.binding.omrSummary.marksLayout.setVisibility(View.GONE);
                                        omrActivity.binding.omrSummary.positiveMarkText.setVisibility(View.GONE);
                                        omrActivity.binding.omrSummary.negativeMarkText.setVisibility(View.GONE);
                                        marksHidden = true;
                                    }
                                } else {
                                    // Reached only when the positive mark is empty and
                                    // testOmrViewModel has become null since the previous read.
                                    Checks.throwUninitialized("testOmrViewModel");
                                    throw null;
                                }
                            }
                            // The marking section is shown when at least one of the marks is set
                            if (!marksHidden) {
                                omrActivity.binding.omrSummary.marksLayout.setVisibility(View.VISIBLE);
                                TestOmrViewModel testOmrViewModel5 = omrActivity.testOmrViewModel;
                                if (testOmrViewModel5 != null) {
                                    TestPdfModel selectedTestPdfModel4 = testOmrViewModel5.getSelectedTestPdfModel();
                                    Checks.checkNotNull(selectedTestPdfModel4);
                                    // Each mark text is shown on its own: a positive mark of 2
                                    // reads "+ 2", and an empty one hides that text while the
                                    // other may still show.
                                    if (!AppUtils.isEmpty(selectedTestPdfModel4.getPositiveMark())) {
                                        omrActivity.binding.omrSummary.positiveMarkText.setVisibility(View.VISIBLE);
                                        TextView positiveMarkView = omrActivity.binding.omrSummary.positiveMarkText;
                                        StringBuilder positiveMark = new StringBuilder("+ ");
                                        TestOmrViewModel testOmrViewModel6 = omrActivity.testOmrViewModel;
                                        if (testOmrViewModel6 != null) {
                                            TestPdfModel selectedTestPdfModel5 = testOmrViewModel6.getSelectedTestPdfModel();
                                            Checks.checkNotNull(selectedTestPdfModel5);
                                            positiveMark.append(selectedTestPdfModel5.getPositiveMark());
                                            positiveMarkView.setText(positiveMark.toString());
                                        } else {
                                            Checks.throwUninitialized("testOmrViewModel");
                                            throw null;
                                        }
                                    } else {
                                        omrActivity.binding.omrSummary.positiveMarkText.setVisibility(View.GONE);
                                    }
                                    TestOmrViewModel testOmrViewModel7 = omrActivity.testOmrViewModel;
                                    if (testOmrViewModel7 != null) {
                                        TestPdfModel selectedTestPdfModel6 = testOmrViewModel7.getSelectedTestPdfModel();
                                        Checks.checkNotNull(selectedTestPdfModel6);
                                        if (!AppUtils.isEmpty(selectedTestPdfModel6.getNegativeMark())) {
                                            omrActivity.binding.omrSummary.negativeMarkText.setVisibility(View.VISIBLE);
                                            TextView negativeMarkView = omrActivity.binding.omrSummary.negativeMarkText;
                                            // A negative mark of 0.5 reads "- 0.5". The sign is
                                            // fixed text, so the stored value follows it as is.
                                            StringBuilder negativeMark = new StringBuilder("- ");
                                            TestOmrViewModel testOmrViewModel8 = omrActivity.testOmrViewModel;
                                            if (testOmrViewModel8 != null) {
                                                TestPdfModel selectedTestPdfModel7 = testOmrViewModel8.getSelectedTestPdfModel();
                                                Checks.checkNotNull(selectedTestPdfModel7);
                                                negativeMark.append(selectedTestPdfModel7.getNegativeMark());
                                                negativeMarkView.setText(negativeMark.toString());
                                            } else {
                                                Checks.throwUninitialized("testOmrViewModel");
                                                throw null;
                                            }
                                        } else {
                                            omrActivity.binding.omrSummary.negativeMarkText.setVisibility(View.GONE);
                                        }
                                    } else {
                                        Checks.throwUninitialized("testOmrViewModel");
                                        throw null;
                                    }
                                } else {
                                    Checks.throwUninitialized("testOmrViewModel");
                                    throw null;
                                }
                            }
                            // The counting below needs the OMR model, which is fetched through the
                            // same null checks as the marks.
                            TestOmrViewModel attemptViewModel = omrActivity.testOmrViewModel;
                            if (attemptViewModel == null) {
                                Checks.throwUninitialized("testOmrViewModel");
                                throw null;
                            }
                            TestOmrModel testOmrModel = attemptViewModel.getTestOMRModel();
                            Checks.checkNotNull(testOmrModel);
                            // Walks every attempt once to fill the two counters; a null attempt
                            // list makes this call throw NullPointerException.
                            Iterator<TestOmrAttemptModel> iterator = testOmrModel.getTestAttempt().iterator();
                            int unattempted = 0;
                            int attempted = 0;
                            while (iterator.hasNext()) {
                                TestOmrAttemptModel attempt = iterator.next();
                                // An attempt counts as attempted only when its state is ATTEMPTED
                                // and an option is selected. ATTEMPTED with "A" adds 1 to
                                // attempted, while ATTEMPTED with no option, or UNATTEMPTED with
                                // any option, adds to unattempted.
                                if (attempt.getState() == TestOmrAttemptState.ATTEMPTED && !AppUtils.isEmpty(attempt.getOptionSelected())) {
                                    attempted++;
                                    continue;
                                }
                                // Answered questions in any other state are counted in neither total
                                if (attempt.getState() != TestOmrAttemptState.UNATTEMPTED && !AppUtils.isEmpty(attempt.getOptionSelected())) {
                                    continue;
                                }
                                // Reached for UNATTEMPTED items and for any item with an empty
                                // option. For example, ATTEMPTED "A", ATTEMPTED "", UNATTEMPTED ""
                                // and an item in another state with "B" give 1 attempted and 2
                                // unattempted.
                                unattempted++;
                            }
                            // Both counts are written as decimal text; an empty attempt list gives
                            // 0 and 0.
                            omrActivity.binding.omrSummary.unattemptedText.setText(String.valueOf(unattempted));
                            omrActivity.binding.omrSummary.attemptedText.setText(String.valueOf(attempted));
                            // A new LinearLayoutManager is set on every opening, replacing the
                            // previous one.
                            omrActivity.binding.omrSummary.omrRecycler.setLayoutManager(new LinearLayoutManager(omrActivity));
                            RecyclerView omrRecycler = omrActivity.binding.omrSummary.omrRecycler;
                            TestOmrViewModel optionViewModel = omrActivity.testOmrViewModel;
                            if (optionViewModel == null) {
                                Checks.throwUninitialized("testOmrViewModel");
                                throw null;
                            }
                            TestPdfModel optionPdfModel = optionViewModel.getSelectedTestPdfModel();
                            // The selected PDF model must be non-null here as well, or
                            // checkNotNull throws before the decoration is touched.
                            Checks.checkNotNull(optionPdfModel);
                            String optionCount = optionPdfModel.getOptionCount();
                            Checks.checkExpressionNotNull(optionCount, "getOptionCount(...)");
                            // The option count is stored as a string and parsed here: "4" gives 4,
                            // and a non-numeric value throws NumberFormatException.
                            int optionTotal = Integer.parseInt(optionCount);
                            int spacing = LayoutUtils.spacing(omrActivity, 0);
                            // Added on the first opening only, so the spacing stays as it is when the summary opens again.
                            if (omrRecycler.getItemDecorationCount() == 0) omrRecycler.addItemDecoration(new OmrItemDecoration(optionTotal, spacing));
                            TestOmrViewModel adapterViewModel = omrActivity.testOmrViewModel;
                            if (adapterViewModel == null) {
                                Checks.throwUninitialized("testOmrViewModel");
                                throw null;
                            }
                            // The adapter is given the whole OMR model, so it sees the same
                            // attempt list that was just counted.
                            TestOmrModel adapterOmrModel = adapterViewModel.getTestOMRModel();
                            Checks.checkNotNull(adapterOmrModel);
                            TestOmrViewModel adapterOptionViewModel = omrActivity.testOmrViewModel;
                            if (adapterOptionViewModel == null) {
                                Checks.throwUninitialized("testOmrViewModel");
                                throw null;
                            }
                            TestPdfModel adapterPdfModel = adapterOptionViewModel.getSelectedTestPdfModel();
                            Checks.checkNotNull(adapterPdfModel);
                            String adapterOptionCount = adapterPdfModel.getOptionCount();
                            Checks.checkExpressionNotNull(adapterOptionCount, "getOptionCount(...)");
                            // The option count is read and parsed again for the adapter. The
                            // decoration keeps the count from the first opening, while the adapter
                            // always gets the current one.
                            int adapterOptionTotal = Integer.parseInt(adapterOptionCount);
                            // A new adapter built from the OMR model, option count and activity
                            // replaces any previous one each time the summary opens.
                            OmrGridAdapter omrGridAdapter = new OmrGridAdapter(adapterOmrModel, adapterOptionTotal, omrActivity);
                            omrActivity.binding.omrSummary.omrRecycler.setAdapter(omrGridAdapter);
                            return;
                        } else {
                            Checks.throwUninitialized("testOmrViewModel");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("testOmrViewModel");
                        throw null;
                    }
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            }
            case 2:
                TestOmrMainActivity submitActivity = this.activity;
                Checks.checkParameterNotNull(submitActivity, "this$0");
                // callOnClick runs the submit button's own click listener, so submitting follows
                // the same path as tapping that button.
                submitActivity.binding.submitButton.callOnClick();
                return;
            default:
                final TestOmrMainActivity pdfActivity = this.activity;
                Checks.checkParameterNotNull(pdfActivity, "this$0");
                // The viewer receives the PDF url, title and save_flag as extras, each read from a
                // freshly fetched selected PDF model. PdfViewerActivity starts only after all
                // three reads pass their null checks.
                Intent intent = new Intent(pdfActivity, PdfViewerActivity.class);
                TestOmrViewModel testOmrViewModel9 = pdfActivity.testOmrViewModel;
                if (testOmrViewModel9 != null) {
                    TestPdfModel selectedTestPdfModel8 = testOmrViewModel9.getSelectedTestPdfModel();
                    Checks.checkNotNull(selectedTestPdfModel8);
                    intent.putExtra("url", selectedTestPdfModel8.getPdfUrl());
                    TestOmrViewModel testOmrViewModel10 = pdfActivity.testOmrViewModel;
                    if (testOmrViewModel10 != null) {
                        TestPdfModel selectedTestPdfModel9 = testOmrViewModel10.getSelectedTestPdfModel();
                        Checks.checkNotNull(selectedTestPdfModel9);
                        intent.putExtra("title", selectedTestPdfModel9.getTitle());
                        TestOmrViewModel testOmrViewModel11 = pdfActivity.testOmrViewModel;
                        if (testOmrViewModel11 != null) {
                            TestPdfModel selectedTestPdfModel10 = testOmrViewModel11.getSelectedTestPdfModel();
                            Checks.checkNotNull(selectedTestPdfModel10);
                            intent.putExtra("save_flag", selectedTestPdfModel10.getSaveFlag());
                            pdfActivity.startActivity(intent);
                            return;
                        }
                        Checks.throwUninitialized("testOmrViewModel");
                        throw null;
                    }
                    Checks.throwUninitialized("testOmrViewModel");
                    throw null;
                }
                Checks.throwUninitialized("testOmrViewModel");
                throw null;
        }
    }
}
