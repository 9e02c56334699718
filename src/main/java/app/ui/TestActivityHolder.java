package app.ui;

import android.view.View;

import com.appx.core.activity.TestActivity;

/** The retry button of a TestActivity: loads the test's sections again. */
public final class TestActivityHolder {
    public final TestActivity activity;

    public TestActivityHolder(TestActivity activity, View retryButton) {
        this.activity = activity;
        retryButton.setOnClickListener(new ViewClickDispatcher(this, 15));
    }
}
