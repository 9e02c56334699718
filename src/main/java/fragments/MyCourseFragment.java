package fragments;

import app.ui.BaseFragment;

/** The user's courses: a screen of the bottom navigation. */
public class MyCourseFragment extends BaseFragment {
}
