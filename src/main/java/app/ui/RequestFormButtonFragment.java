package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.qjdpzu.vfgxpt.R;

import app.ui.clicks.ClickDispatcher;

/** A folder course's call-back request: its button opens the request form of the course (courseId). */
public class RequestFormButtonFragment extends BaseFragment {
    public String courseId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        courseId = getArguments() == null ? null : getArguments().getString("courseid");
        Button button = new Button(inflater.getContext());
        button.setText(R.string.open);
        button.setOnClickListener(new ClickDispatcher(this, 16));
        return button;
    }
}
