/*
 * Shows a single button for a course, reading the course's id and folder flag from the fragment
 * arguments when the view is built.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.qjdpzu.vfgxpt.R;

import app.ui.clicks.ClickDispatcher;

/** A course's card (arguments "id", "isFolderCourse"): its button opens the course's screen. */
public class CourseFragment extends BaseFragment {
    public String courseId;
    public boolean isFolderCourse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments an empty bundle is used, so courseId is null and isFolderCourse is
        // false.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        courseId = args.getString("id");
        isFolderCourse = args.getBoolean("isFolderCourse");
        Button button = new Button(inflater.getContext());
        button.setText(R.string.open);
        button.setOnClickListener(new ClickDispatcher(this, 18));
        return button;
    }
}
