package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qjdpzu.vfgxpt.R;

/** A screen with nothing in it yet: its text says so, and its tap has no handler (case 4 throws). */
public class StubScreen extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(requireContext());
        text.setText(R.string.coming_soon);
        text.setOnClickListener(new ViewClickDispatcher(this, 4));
        return text;
    }
}
