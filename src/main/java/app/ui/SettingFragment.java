/*
 * Builds the settings screen as one button whose label comes from SettingViewModel and whose tap
 * is handled by ClickDispatcher case 24.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.SettingViewModel;
import com.qjdpzu.vfgxpt.R;

import app.ui.clicks.ClickDispatcher;

/** The settings: its button switches the app between English and Hindi and opens the screen anew. */
public class SettingFragment extends BaseFragment {
    public SettingViewModel settingViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model lives as long as this screen, not the
        // activity.
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        Button button = new Button(inflater.getContext());
        // The current language is formatted into the R.string.language template.
        button.setText(getString(R.string.language, settingViewModel.getLanguage()));
        button.setOnClickListener(new ClickDispatcher(this, 24));
        return button;
    }
}
