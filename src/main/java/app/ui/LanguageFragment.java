package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.qjdpzu.vfgxpt.R;

/** The language setting: its button switches the app between English and Hindi and opens the screen anew. */
public class LanguageFragment extends BaseFragment {
    public LanguageHelper languageHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        languageHelper = new LanguageHelper(requireContext());
        Button button = new Button(requireContext());
        button.setText(getString(R.string.language, languageHelper.getLanguage()));
        button.setOnClickListener(new ViewClickDispatcher(this, 1));
        return withButton(button, R.string.language_switch, new app.ui.clicks.ClickDispatcher(this, 21));
    }
}
