package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.DynamicLinkModel;
import com.appx.core.viewmodel.DynamicLinkViewModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;

import adapter.CourseTestSeriesAdapter;
import app.activity.BaseActivity;
import app.util.AppUtils;
import config.AppConfig;

/** The test series of the courses from the server; a tap shares one. */
public class MockTestPDFActivity extends BaseActivity implements CourseTestSeriesAdapter.Listener {
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = listScreen();
        new ViewModelProvider(this).get(StudyMaterialViewModel.class).getCourseTestSeries(series -> list.setAdapter(new CourseTestSeriesAdapter(this, series, AppConfig.dynamicLinks)));
    }

    /** Shares the link that opens the series in the app. */
    @Override
    public void openDynamicLink(DynamicLinkModel link) {
        new ViewModelProvider(this).get(DynamicLinkViewModel.class).generateDynamicLink(this, link);
    }

    /** Shares the series by its title alone. */
    @Override
    public void openTitle(String title) {
        AppUtils.shareText(this, title);
    }
}
