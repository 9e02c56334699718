/*
 * Reads the course id and the purchased and folder-course flags from the arguments into fields,
 * and shows an open button whose taps go to ClickDispatcher kind 22, which can read those fields.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.qjdpzu.vfgxpt.R;

import app.ui.clicks.ClickDispatcher;

/** A course's past live classes (arguments "courseid", "isPurchased", "isFolderCourse"): its button opens them. */
public class PreviousLiveFragment extends BaseFragment {
    public String courseId;
    public boolean isPurchased, isFolderCourse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, an empty bundle is read, which gives a null course id and false for
        // both flags.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        courseId = args.getString("courseid");
        isPurchased = args.getBoolean("isPurchased");
        isFolderCourse = args.getBoolean("isFolderCourse");
        Button button = new Button(inflater.getContext());
        button.setText(R.string.open);
        button.setOnClickListener(new ClickDispatcher(this, 22));
        return button;
    }
}
