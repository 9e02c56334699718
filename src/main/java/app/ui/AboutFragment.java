/*
 * Shows a static about screen. onCreateView inflates the about layout without attaching it to the
 * container, and onViewCreated adds nothing to the base behaviour, so the fragment keeps no state
 * of its own.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qjdpzu.vfgxpt.R;

public class AboutFragment extends BaseFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.about_activity_fragment, container, false);

        return view;
    }
}
