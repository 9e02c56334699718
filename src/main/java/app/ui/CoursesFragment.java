package app.ui;

import com.appx.core.viewmodel.SettingViewModel;

import ui.binding.CoursesBinding;

/** The course search, whose filter button, search and social links HomeClickListener serves; prefs and context come from BaseFragment. */
public class CoursesFragment extends BaseFragment {
    public CoursesBinding binding;
    public SettingViewModel appConfig;
}
