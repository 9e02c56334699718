/*
 * Either shows the grid at once, passing the intent's extras as the fragment's arguments, or first
 * asks the view model for the exam list, which comes back through onExamListLoaded on this
 * listener. The exam the user picks is written into the intent as "examid" before the grid is
 * shown. The other listener callbacks do nothing here.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import app.activity.BaseActivity;
import app.ui.FreeClassStudyFragment;
import app.ui.clicks.DialogListAdapter;
import v3.FreeClassStudyListener;

/**
 * The free classes of one exam (extra "examid") in a grid (FreeClassStudyFragment); opened without one, it asks the
 * server for the exams that have free classes and shows those of the exam that the user chooses.
 */
public class FreeClassActivity extends BaseActivity implements FreeClassStudyListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen skips the exam request and shows the grid from the intent's extras,
        // which hold "examid" only if one was chosen before.
        if (getIntent().hasExtra("examid") || savedInstanceState != null) show(getIntent().getExtras());
        else new ViewModelProvider(this).get(FreeCoursesViewModel.class).getYoutubeClassExams(this);
    }

    void show(Bundle arguments) {
        FreeClassStudyFragment fragment = new FreeClassStudyFragment();
        // getExtras gives null when the intent has no extras, so the fragment then gets an empty
        // bundle with no "examid".
        fragment.setArguments(arguments == null ? new Bundle() : arguments);
        setContentFragment(fragment);
    }

    @Override
    public void onExamListLoaded(List<? extends YoutubeClassExamListModel> exams) {
        // With no exams, no choice dialog opens; the grid is shown with empty arguments.
        if (exams.isEmpty()) {
            show(null);
            return;
        }
        List<String> names = new ArrayList<>();
        for (YoutubeClassExamListModel exam : exams) names.add(exam.getExamName());
        DialogListAdapter.show(this, getString(R.string.choose_exam), names, name -> {
            // names is built in the order of exams, so a name's index is its exam's index; with
            // duplicate names indexOf finds the first, so that exam is used.
            getIntent().putExtra("examid", exams.get(names.indexOf(name)).getId());
            show(getIntent().getExtras());
        });
    }

    @Override
    public void onFreeClassesLoaded(List<? extends FreeClassModel> classes) {
    }

    @Override
    public void showClasses(List<? extends YoutubeClassStudyModel> subjects) {
    }

    @Override
    public void showEmptyState() {
    }
}
