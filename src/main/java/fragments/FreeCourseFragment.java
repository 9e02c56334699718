package fragments;

import app.ui.BaseFragment;

/** The free courses: a screen of the bottom navigation. */
public class FreeCourseFragment extends BaseFragment {
}
