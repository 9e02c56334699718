/*
 * Starts with QuizTestSeriesFragment, titled by the "title" extra. openQuizTestSeries swaps the
 * container's fragment for TestSolutionsFragment.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.activity.BaseActivity;
import app.listener.QuizTestSeriesHost;
import app.ui.QuizTestSeriesFragment;
import app.ui.TestSolutionsFragment;

import com.qjdpzu.vfgxpt.R;

/** Shows the quiz test series (QuizTestSeriesFragment, titled by the extra "title"); opens the one selected. */
public class QuizTestSeriesActivity extends BaseActivity implements QuizTestSeriesHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentFragment(new QuizTestSeriesFragment(getIntent().getStringExtra("title")));
    }

    @Override
    public void openQuizTestSeries() {
        // Adding the replacement to the back stack lets Back return to the series list instead of
        // leaving the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new TestSolutionsFragment())
                .addToBackStack(null).commit();
    }
}
